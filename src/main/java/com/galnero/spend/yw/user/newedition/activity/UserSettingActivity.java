/*
 * Drives the settings screen: cache size, a personalized-push switch, a share entry, legal pages
 * in a web view, a customer-service chat, sub-pages and logout. initView prepares the share
 * content and the switch state, and initData fills in the cache size. Every tap on a bound row
 * arrives in onclicks, which dispatches by view id. The share bean is the one piece of state
 * shared across methods: share fills it during initView and the share row reads it on click.
 * Logout tears down the push registration, the WEIXIN share authorization and the stored login
 * before going to the login screen.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.bean.ShareContentBean;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.PermissionPageUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.webview.WebViewChat;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.SharePreferencesUtils;
import com.galnero.spend.yw.user.utils.ShareUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSettingActivity extends NewBaseActivity {



    @BindView(R.id.tvCache)
    TextView tvCache;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.relShare)
    RelativeLayout relShare;
    @BindView(R.id.imgRight)
    ImageView imgRight;


    /**
     * Preference key for the boolean push setting. The switch reads it with true as the default
     * when nothing is stored yet, and writes it on every toggle.
     */
    public static final String PERSONALIZE_PUSH = "personalizePush";
    @BindView(R.id.switchView)
    Switch switchView;

    @Override
    public void initView() {
        String brand = Build.BRAND;
        // The personalized push setting is only shown on Huawei devices
        switch (brand) {
            case "HUAWEI":
                findViewById(R.id.relativePersonalize).setVisibility(View.VISIBLE);
                break;
            default:
        }
        CommonUtils.initAfterSetContentView(this, llTop, -1);
        tvTitle.setText("设置");
        imgRight.setVisibility(View.VISIBLE);
        // Builds the share content once at view setup. Both its link and its image hang off
        // URLConst.API_HOST, so the shared addresses follow whatever host that constant holds.
        share("一直花", URLConst.API_HOST + "h5/app/download.html", "一直花，让消费随心所欲", URLConst.API_HOST + "img/WechatIMG14.jpeg");
        tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return false;
            }
        });

        // The stored value is applied before the listener is attached, so restoring the state does
        // not cause a write back to preferences.
        switchView.setChecked(SharePreferencesUtils.getBooleanValue(this, PERSONALIZE_PUSH, true));
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharePreferencesUtils.putBooleanValue(UserSettingActivity.this, PERSONALIZE_PUSH, isChecked);
            }
        });
    }


    /**
     * 切换host时显示弹出框
     */
    private void showApiHostDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_switch_api_host, null);
        builder.setView(view);
        Button button1 = view.findViewById(R.id.setting_bt_zs);
        Button button2 = view.findViewById(R.id.setting_bt_cs);
        Button button3 = view.findViewById(R.id.setting_bt_3);
        Button button4 = view.findViewById(R.id.setting_bt_4);
        Button button5 = view.findViewById(R.id.setting_bt_5);
        Button button6 = view.findViewById(R.id.setting_bt_6);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUser.DataBean dataBean = UserInfoConfig.INSTANCE.getUserInfo();
                dataBean.setId("");
                UserInfoConfig.INSTANCE.setUserInfo(dataBean);
                SharePreferencesUtils.putIntValue(UserSettingActivity.this, "DUBUG_API_HOST", 2);
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUser.DataBean dataBean = UserInfoConfig.INSTANCE.getUserInfo();
                dataBean.setId("");
                UserInfoConfig.INSTANCE.setUserInfo(dataBean);
                SharePreferencesUtils.putIntValue(UserSettingActivity.this, "DUBUG_API_HOST", 1);
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUser.DataBean dataBean = UserInfoConfig.INSTANCE.getUserInfo();
                dataBean.setId("");
                UserInfoConfig.INSTANCE.setUserInfo(dataBean);
                SharePreferencesUtils.putIntValue(UserSettingActivity.this, "DUBUG_API_HOST", 3);
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUser.DataBean dataBean = UserInfoConfig.INSTANCE.getUserInfo();
                dataBean.setId("");
                UserInfoConfig.INSTANCE.setUserInfo(dataBean);
                SharePreferencesUtils.putIntValue(UserSettingActivity.this, "DUBUG_API_HOST", 4);
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUser.DataBean dataBean = UserInfoConfig.INSTANCE.getUserInfo();
                dataBean.setId("");
                UserInfoConfig.INSTANCE.setUserInfo(dataBean);
                SharePreferencesUtils.putIntValue(UserSettingActivity.this, "DUBUG_API_HOST", 5);
            }
        });
        button6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUser.DataBean dataBean = UserInfoConfig.INSTANCE.getUserInfo();
                dataBean.setId("");
                UserInfoConfig.INSTANCE.setUserInfo(dataBean);
                SharePreferencesUtils.putIntValue(UserSettingActivity.this, "DUBUG_API_HOST", 6);
            }
        });
        builder.show();
    }

    @Override
    public void initData() {
        try {
            // Any exception from computing the cache size is only printed, and tvCache then keeps
            // whatever text the layout gave it.
            tvCache.setText(CommonUtils.getAllCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_user_setting;
    }

    @OnClick({R.id.back, R.id.rlAccountSafety, R.id.rlCache, R.id.rlMsgSetting, R.id.rlAbout, R.id.relShare, R.id.rlOpinion, R.id.tvLoginout, R.id.imgRight, R.id.mSettingFwxy, R.id.mSettingYszc, R.id.tv_account})
    public void onclicks(View view) {
        // A new Bundle is built on every click, but only the imgRight case fills it. The other
        // cases pass null or build their own.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.imgRight:
                // Phone, nickname and avatar URL each go through Uri.encode before being appended,
                // so characters such as spaces or & in them cannot break the query string.
                bundle.putString("url", "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2" + "&tel=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhone()) + "&uname=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getNickName()) + "&face=" + Uri.encode(UserInfoConfig.INSTANCE.getUserInfo().getPhotoImgUrl()));
                bundle.putString("title", "客服聊天");
                IntentUtils.startActivity(mActivity, WebViewChat.class, bundle);
                break;
            case R.id.rlAbout:
                IntentUtils.startActivity(this, AboutUsActivity.class, null);
                break;
            case R.id.rlAccountSafety:
                IntentUtils.startActivity(this, AccountSafetyActivity.class, null);
                break;
            case R.id.rlCache:
                DialogUtils.setAlertDialog(mActivity, tvCache);
                break;
            case R.id.rlMsgSetting:
                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(this);
                permissionPageUtils.jumpPermissionPage();
                break;
            case R.id.relShare:
                // Uses the bean that share built in initView.
                ShareUtils.getInstance().setShareContent(bean).share(this);
                break;
            case R.id.rlOpinion:
                IntentUtils.startActivity(this, UserOpinionActivity.class, null);
                break;
            case R.id.tvLoginout:
                logout();
                break;
            case R.id.mSettingFwxy:
                startWebView(URLConst.API_HOST + "h5/app/user-registered-protocol.html", "一直花服务协议");
                break;
            case R.id.mSettingYszc:
                startWebView(URLConst.API_HOST + "h5/app/privacy.html", "一直花隐私政策");
                break;
            case R.id.tv_account:
                IntentUtils.startActivity(mActivity, AccountSwitchoverActivity.class);
                break;
        }
    }

    /**
     * Nothing after the two server requests depends on their responses, so local cleanup and
     * navigation go ahead whatever the server returns.
     */
    private void logout() {
        HashMap<String, String> map = new HashMap<>();
        HttpConnection.CommonRequestPostForm(URLConst.LOG_OUT, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
        // Runs before the push alias is removed locally below, while the device's registration id
        // is still read from JPush.
        deletePushTag();
        UMShareAPI.get(this).deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, null);

        // The integer is the sequence number that JPush passes back in its alias callback to
        // identify this request.
        JPushInterface.deleteAlias(App.appContext, 1);
        UserInfoConfig.INSTANCE.clearLogin();
        startActivity(new Intent(mActivity, LoginActivity.class));
        ActivityManager.getInstance().finishAllActivity();
    }

    /**
     * Share content for the share row; it stays null until initView calls share.
     */
    ShareContentBean bean = null;

    /**
     * Only fills the shared field. The actual sharing happens later, when the share row is
     * clicked.
     */
    private void share(String title, String url, String description, String image) {
        bean = new ShareContentBean();
        bean.setTitle(title);
        bean.setDescription(description);
        bean.setImage(image);
        bean.setUrl(url);
    }

    /**
     * Opens WebViews with the same "url" and "title" bundle keys that the chat case uses for
     * WebViewChat.
     */
    private void startWebView(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        IntentUtils.startActivity(UserSettingActivity.this, WebViews.class, bundle);
    }

    /**
     * Posts this device's JPush registration id as "registrationId". Both outcomes are only
     * logged, so nothing in logout waits on or reacts to the result.
     */
    private void deletePushTag() {
        String rid = JPushInterface.getRegistrationID(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("registrationId", rid);
        HttpConnection.CommonRequestPostForm(URLConst.URL_SET_DELETE_DEVICE_TAG_ALIAS, map, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) throws JSONException {
                Log.e("App", "jsonObject: " + jsonObject.toString());
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("App", "errorMsg: " + errorMsg);
            }
        });
    }
}
