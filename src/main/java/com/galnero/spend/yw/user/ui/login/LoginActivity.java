/*
 * Login screen that shows the app version and offers WeChat login, password login, or leaving to
 * the main screen. A WeChat tap fetches the profile through the UMeng social API, keeps it in
 * backBean and unionid, and requests a device id. getDeviceId then runs loginWx once, gated by
 * isWxLogin. A success code stores the user, sets push aliases, clears the activity stack and
 * opens MainActivity. Code 666 opens BindPhoneActivity with the WeChat profile instead. The
 * presenter reaches the view through bind, Result and success, and success follows the same
 * post-login sequence.
 */
package com.galnero.spend.yw.user.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.bean.WXCallBackBean;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.UserInfoEntity;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.bind.phone.BindPhoneActivity;
import com.galnero.spend.yw.user.ui.login.passwd.PasswdLoginActivity;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.StatusBarUtil;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.UUIDUtil;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/*
    登录页面
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.iv_login_back)
    ImageView ivBack;
    @BindView(R.id.tv_version_num)
    TextView tvVersionNum;

    /**
     * Set from the WeChat profile in onComplete and read later by getDeviceId, which runs in a
     * separate callback.
     */
    private String unionid;
    /**
     * One-shot flag: it is set only when a unionid arrived and cleared before loginWx, so a
     * repeated device-id event does not log in twice.
     */
    private boolean isWxLogin = false;
    /**
     * WeChat profile passed to BindPhoneActivity under the key "wechat". It stays null until a
     * WeChat authorization completes, and until then the bind paths do nothing.
     */
    WXCallBackBean backBean = null;
    LoadingDialog dialog;

    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter(this, this);
    }

    @Override
    public void initData() {
        CommonConfig.INSTANCE.setHomePosition(0);
        UserInfoConfig.INSTANCE.clearLogin();
        // onClick shows this dialog without a null check, so it must be created before any tap.
        dialog = new LoadingDialog(this);
    }

    @Override
    public void initView() {
        StatusBarUtil.Companion.immersive(this);
        try {
            // This reads the version name of the app's own package and shows it with a V prefix,
            // for example "1.2.0" becomes "V1.2.0". If the lookup fails it is only logged, and the
            // label keeps its layout text.
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pi.versionName;
            tvVersionNum.setText("V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_wechat_login, R.id.tv_login_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat_login:
                //通过微信登录
                dialog.show();
                // The dialog is already showing, so when filter() rejects the tap the else branch
                // dismisses it and nothing else happens.
                if (FilterDoubleClick.filter()) {
                    UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {

                        }

                        //通过微信返回的信息，进行登录。
                        @Override
                        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                            // The dialog is dismissed before the server login starts, so it is not
                            // showing while loginWx runs. Any key missing from the map reads as
                            // null.
                            dialog.dismiss();
                            String username = map.get("screen_name");//微信名
                            String gender = map.get("gender");//性别
                            String openId = map.get("openid");//微信openId
                            unionid = map.get("unionid");//微信unionid
                            String imageurl = map.get("profile_image_url");//微信头像，返回一个头像的URL

                            backBean = new WXCallBackBean();
                            backBean.setUnionid(unionid);
                            backBean.setProfileImageUrl(imageurl);
                            backBean.setUsername(username);
                            backBean.setGender(gender);
                            backBean.setOpenid(openId);
                            //获取到设备号后在getDeviceId中继续登录
                            if (!StringUtils.isEmpty(unionid)) {
                                isWxLogin = true;
                                // The login continues only when a GetDeviceId event reaches
                                // getDeviceId while isWxLogin is true.
                                UUIDUtil.INSTANCE.getDeviceId();
                            }
                            Log.e("-----------", backBean.toString());
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
                            ToastUtils.showToast(LoginActivity.this, throwable.getLocalizedMessage());
                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int i) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    dialog.dismiss();
                }


                break;
            case R.id.tv_login_go:
                IntentUtils.startActivity(mActivity, PasswdLoginActivity.class);
                break;
            case R.id.tv_cancel:
                // Cancel clears the whole activity stack, resets App.flag and opens MainActivity,
                // then finishes this screen.
                ActivityManager.getInstance().finishAllActivity();
                App.flag = false;
                IntentUtils.startActivity(mActivity, MainActivity.class);
                finish();
                break;
        }
    }

    /**
     * Returns true only when all three permissions are granted. Otherwise it shows a toast,
     * requests all three at once with request code 321, and returns false.
     */
    private boolean checkPhoneReadPermission() {

        String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ActivityCompat.checkSelfPermission(App.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(App.appContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(App.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ToastUtils.showToast(this, "缺少权限，请授权后再尝试登陆");
        ActivityCompat.requestPermissions(this, PERMISSIONS, 321);
        return false;
    }

    //绑定极光
    private void again() {
        JPushInterface.setAlias(this, UserInfoConfig.INSTANCE.getUserInfo().getId(), new TagAliasCallback() {

            @Override
            public void gotResult(int i, String s, Set<String> set) {
                Log.e("------JPush", "gotResult: i=" + i + "   s=" + s + "   set=" + set);
            }
        });
        String regid = MiPushClient.getRegId(this);
        Log.e("AppPush", "regId-----------------------" + regid);
    }

    //通过微信unionId和设备号登录
    private void loginWx(String Unionid, String DeviceNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("unionId", Unionid);
        map.put("deviceNumber", DeviceNumber);
        map.put("time", String.valueOf(System.currentTimeMillis()));
        HttpConnection.CommonRequest(false, URLConst.URL_USER_LOGIN, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                if (object.optInt("code") == 200) {
                    LoginUser bean = new Gson().fromJson(object.toString(), LoginUser.class);
                    // The user is stored before again(), which reads the user id back from
                    // UserInfoConfig.
                    UserInfoConfig.INSTANCE.setUserInfo(bean.getData());
                    App.isshow = true;
                    again();
                    ToastUtils.showToast(mActivity, "登录成功!");
                    // The stack is cleared before MainActivity starts, so the new main screen is
                    // not stacked above older screens.
                    ActivityManager.getInstance().finishAllActivity();
                    App.flag = false;
                    startActivity(new Intent(mActivity, MainActivity.class));
                    finish();
                } else if (object.optInt("code") == 666) {
                    if (backBean != null) {
                        ToastUtils.showToast(mActivity, object.optString("msg"));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("wechat", backBean);
                        IntentUtils.startActivity(mActivity, BindPhoneActivity.class, bundle);
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String s) {
                ToastUtils.showToast(LoginActivity.this, s);
            }
        });
    }

    //通过微信unionid登录
    private void oldWxlogin(String unionid) {
        Map<String, Object> map = new HashMap<>();
        map.put("unionid", unionid);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_LOGIN_WX, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                if (object.optInt("code") == 200) {
                    LoginUser bean = new Gson().fromJson(object.toString(), LoginUser.class);
                    UserInfoConfig.INSTANCE.setUserInfo(bean.getData());
                    App.isshow = true;
                    again();
                    ToastUtils.showToast(mActivity, "登录成功!");
                    ActivityManager.getInstance().finishAllActivity();
                    App.flag = false;
                    startActivity(new Intent(mActivity, MainActivity.class));
                } else if (object.optInt("code") == 666) {
                    if (backBean != null) {
                        ToastUtils.showToast(mActivity, object.optString("msg"));
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("wechat", backBean);
                        IntentUtils.startActivity(mActivity, BindPhoneActivity.class, bundle);
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String s) {
                dialog.dismiss();
                ToastUtils.showToast(LoginActivity.this, s);
            }
        });
    }


    @Override
    public void bind() {
        if (backBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("wechat", backBean);
            IntentUtils.startActivity(mActivity, BindPhoneActivity.class, bundle);
        }
    }

    @Override
    public void Result(String result) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.login_back);
        Glide.with(mActivity).load(result).apply(options).into(ivBack);
    }

    @Override
    public void success() {
        // The stored login's access token builds the HttpMethods instance, and its refresh token
        // is the argument to GetUserInfo. A non-null result runs the same sequence as a code-200
        // login, and a null result does nothing.
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetUserInfo(
                UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), new BaseSubscriber<UserInfoEntity, UserInfoEntity>(true) {
                    @Override
                    protected void onResponse(UserInfoEntity t) {
                        if (t != null) {
                            App.isshow = true;
                            again();
                            ToastUtils.showToast(mActivity, "登录成功!");
                            ActivityManager.getInstance().finishAllActivity();
                            App.flag = false;
                            startActivity(new Intent(mActivity, MainActivity.class));
                            finish();

                        }
                    }

                    @Override
                    protected void onDataCount(Object object) {

                    }

                    @Override
                    protected void onMsg(String msg) {
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The default handling finishes this screen. The stack is then cleared and MainActivity
        // opened, as with the cancel button.
        super.onBackPressed();
        ActivityManager.getInstance().finishAllActivity();
        App.flag = false;
        IntentUtils.startActivity(mActivity, MainActivity.class);
    }

    @Subscribe
    public void getDeviceId(Event.GetDeviceId event) {
        if (isWxLogin) {
            isWxLogin = false;
            loginWx(unionid, event.deviceId);
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_login_wechat;
    }
}
