/*
 * Settings screen that sends taps on its rows to other screens, logs out, shows the cache size,
 * offers selectable server URLs and binds a WeChat account. It runs without a presenter, so the
 * WeChat bind call goes straight to HttpMethods and updates the view from its callback.
 * Authorization goes through the Umeng SDK first, and only a non-empty unionid from that step
 * leads to the bind request.
 */
package com.galnero.spend.yw.user.ui.setting;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.StringResp;
import com.galnero.spend.yw.user.newedition.activity.AboutUsActivity;
import com.galnero.spend.yw.user.ui.information.InformationActivity;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.safe.AccountSafeActivity;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.rb_cache)
    RadioButton rbCache;
    @BindView(R.id.tv_bind_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_bind_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_id_card)
    TextView tvID;
    @BindView(R.id.fl_choose_url)
    FrameLayout flUrl;
    @BindView(R.id.rb_choose_url)
    RadioButton rbUrl;
    @BindView(R.id.view_setting)
    View view;

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    /**
     * No presenter is created for this screen; the network call below is made directly.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initBarView();
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("设置");
        rbUrl.setVisibility(View.VISIBLE);
        // Shows the current HttpMethods.BASE_URL as the label of the URL row.
        rbUrl.setText(HttpMethods.BASE_URL);
    }

    @OnClick({R.id.ibtn_bar_left, R.id.fl_about_us, R.id.fl_account_safe, R.id.fl_choose_url, R.id.fl_person_information, R.id.btn_login_out, R.id.rb_cache, R.id.fl_bind_alipay, R.id.fl_bind_wechat, R.id.fl_id_authen})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.fl_person_information:
                startActivity(new Intent(mActivity, InformationActivity.class));
                break;
            case R.id.fl_account_safe:
                startActivity(new Intent(mActivity, AccountSafeActivity.class));
                break;
            case R.id.fl_about_us:
                startActivity(new Intent(mActivity, AboutUsActivity.class));
                break;
            case R.id.btn_login_out:
                // The stored login is cleared first; then ActivityManager is asked to finish its
                // activities, and only after that is the login screen started.
                UserInfoConfig.INSTANCE.clearLogin();
                ActivityManager.getInstance().finishAllActivity();
                startActivity(new Intent(mActivity, LoginActivity.class));
                break;
            case R.id.rb_cache:
                DialogUtils.setAlertDialog(mActivity, rbCache);
                break;
            case R.id.fl_bind_wechat:
                authWechat();
                break;
            case R.id.fl_choose_url:
                // Arrays.asList wraps the resource array in a fixed-size list, so the dialog shows
                // the entries in the same order as the app_urls array.
                List<String> urls = Arrays.asList(getResources().getStringArray(R.array.app_urls));
                DialogUtils.DialogUrls(mActivity, urls);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputed on every resume, so the figure is current after the user returns from another
        // screen or app.
        rbCache.setText(CommonUtils.getAllCacheSize(mActivity));
    }

    public void authWechat() {
        // Asks Umeng for the user's WeChat profile; the result arrives later in the listener
        // below.
        UMShareAPI.get(mActivity).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String name = map.get("screen_name");
                String gender = map.get("gender");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String profile_image_url = map.get("profile_image_url");
                // Only the unionid is passed on, where it becomes the open_id argument of
                // bindWechat; binding is skipped when the profile lacks a unionid.
                if (!StringUtils.isEmpty(unionid))
                    bindWechat(unionid);
            }

            // Errors and cancellations end silently: no message is shown and the row label stays
            // as it was.
            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    public void bindWechat(String open_id) {
        HttpMethods.getInstance("").BindWechat(open_id, new BaseSubscriber<String, StringResp>(true) {
            @Override
            protected void onResponse(String data) {
                // Only a successful response marks the row as bound; nothing else on this screen
                // resets the label.
                tvWechat.setText("已绑定");
            }

            @Override
            protected void onMsg(String msg) {
                // Server messages for a failed bind are shown as a toast.
                ToastUtils.showToast(mActivity, msg);
            }

            @Override
            protected void onDataCount(Object totalCount) {

            }
        });
    }

}
