/*
 * Runs the phone-and-password login screen. It checks the inputs and the agreement toggle, waits
 * for a device id, posts the login, and on success opens MainActivity after finishing the open
 * activities. A valid login tap sets isPasswordLogin and asks UUIDUtil for the device id. The
 * reply arrives as an Event.GetDeviceId in getDeviceId, which clears the flag and calls loginPass
 * with the MD5 of the password. On a 200 code, loginPass stores the user info and registers a
 * JPush alias from its id. The screen also links to registration, password recovery and code
 * login, and shows the agreement text with two tappable spans.
 */
package com.galnero.spend.yw.user.ui.login.passwd;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.UserInfoEntity;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.code.CodeLoginActivity;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.passwd.find.FindPasswdActivity;
import com.galnero.spend.yw.user.ui.register.RegisterActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.LoadingDialog;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.UUIDUtil;
import com.galnero.spend.yw.user.view.FilterDoubleClick;
import com.squareup.otto.Subscribe;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswdLoginActivity extends BaseActivity<PasswdLoginPresenter> implements PasswdLoginContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_show_passwd)
    CheckBox cbShow;
    @BindView(R.id.et_login_passwd)
    EditText etPasswd;
    @BindView(R.id.et_login_phone)
    EditText etPhone;
    @BindView(R.id.iv_clear_txt)
    ImageView ivClear;
    @BindView(R.id.tv_login_go_passwd)
    TextView tvLoginGoPasswd;
    @BindView(R.id.llPass)
    LinearLayout llPass;
    /**
     * Created in initData and shown only while a password-login request is running; both request
     * callbacks dismiss it.
     */
    LoadingDialog dialog;
    @BindView(R.id.tv_longin_agreement)
    TextView tvAgreement;
    @BindView(R.id.img_agree)
    ImageView imgAgree;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Set by a login tap that passed every check and cleared by the first device-id event after
     * it. Device-id events that arrive with no tap pending are ignored, and one tap starts at most
     * one request.
     */
    private boolean isPasswordLogin = false;
    private boolean isAgreement = false; //初始化 是否同意用户协议和隐私协议
    /**
     * Number passed in through the intent extra "phone"; when it is missing or empty, the phone
     * field stays blank.
     */
    private String phone;

    @Override
    public PasswdLoginPresenter getPresenter() {
        // A new presenter with this activity acting as both its context and its view.
        return new PasswdLoginPresenter(this, this);
    }

    @Override
    public void initData() {
        //清空存储的登录数据
        UserInfoConfig.INSTANCE.clearLogin();

        // The watcher below shows the clear icon only while the phone field holds text.
        etPhone.addTextChangedListener(textWatcher);
        // Shows the cursor again after the clear icon hid it. Returning false lets the EditText
        // handle the touch as usual.
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    etPhone.setCursorVisible(true);
                }
                return false;
            }
        });

        // Applies the checkbox's starting state to the password field's masking.
        IsShow();
        dialog = new LoadingDialog(this);
    }

    @Override
    public void initView() {
        initBarView();
        CommonUtils.initAfterSetContentView(this, llPass, -1);
        tvLoginGoPasswd.setText("使用验证码登录");

        // Read in initView, so a number passed by the caller is already shown when the screen
        // opens.
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        setTvAgreement();
    }


    public void setTvAgreement() {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Span indices count characters of this text. Indices 0 to 6 are the seven lead-in
        // characters, 7 is the first opening bracket and 15 its closing bracket, 16 is the
        // separator, and 17 opens the second bracketed title, which runs to the end.
        spannableStringBuilder.append("我已阅读并同意《一直花用户协议》、《一直花用户隐私协议》");

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Both agreement pages come from API_HOST and open in WebViews, with the url and
                // title passed in the bundle.
                bundle.putString("url", URLConst.API_HOST + "h5/app/user-registered-protocol.html");
                bundle.putString("title", "一直花用户协议");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                //将下划线去除
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", URLConst.API_HOST + "h5/app/privacy.html");
                bundle.putString("title", "一直花用户隐私协议");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // The end index is exclusive. The range 7 to 16 therefore covers the first bracketed title
        // through its closing bracket and leaves the separator at 16 unstyled. The second span
        // runs from 17 to the end of the text.
        spannableStringBuilder.setSpan(clickableSpan, 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan1, 17, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Each range needs its own span object: setting the same span instance again would move it
        // off the first range.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.login_red_btn));
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.login_red_btn));
        spannableStringBuilder.setSpan(foregroundColorSpan, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(foregroundColorSpan1, 17, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps to the ClickableSpans; without it the two
        // titles would only be colored.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableStringBuilder);

    }

    private void initBarView() {
        // The right-hand bar text serves as the register link; its tap is handled by the tv_right
        // case in onClick.
        tvTitle.setText("帐号密码登录");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("注册");
    }


    @Override
    public int getLayout() {
        return R.layout.acitivty_login;
    }

    /**
     * One handler serves every listed id, and the switch picks the action by view id.
     */
    @OnClick({R.id.back, R.id.tv_right, R.id.tv_forget, R.id.btn_login, R.id.cb_show_passwd, R.id.iv_clear_txt, R.id.img_agree, R.id.tv_login_go_passwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_right:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, FindPasswdActivity.class));
                break;
            case R.id.btn_login:
                // The whole login block runs only when FilterDoubleClick.filter returns true;
                // otherwise the tap does nothing.
                if (FilterDoubleClick.filter()) {
                    if (etPhone.getText().toString().equals("")) {
                        ToastUtils.showToast(mActivity, "手机号为空");
                        return;
                    }

                    if (etPhone.getText().toString().length() != 11) {
                        ToastUtils.showToast(mActivity, "手机位数为11位请检查");
                        return;
                    }
                    if (etPasswd.getText().toString().equals("")) {
                        ToastUtils.showToast(mActivity, "密码为空");
                        return;
                    }
                    // EditText.length() is the character count of the field, so this is the same
                    // check as on the string; five characters are rejected and six pass.
                    if (etPasswd.length() < 6) {
                        ToastUtils.showToast(mActivity, "密码至少输入6位");
                        return;
                    }
                    // The agreement must be switched on through img_agree; it starts false each
                    // time the activity is created.
                    if (!isAgreement) {
                        ToastUtils.showToast(mActivity, "请阅读并同意《一直花用户协议》、《一直花用户隐私协议》");
                        return;
                    }
                    // the login itself runs in getDeviceId once the device id arrives
                    isPasswordLogin = true;
                    UUIDUtil.INSTANCE.getDeviceId();
                }
                break;
            case R.id.iv_clear_txt:
                // Clearing also hides the cursor; the touch listener set in initData shows it
                // again on the next press.
                etPhone.setText("");
                etPhone.setCursorVisible(false);
                break;
            case R.id.cb_show_passwd:
                IsShow();
                break;

            case R.id.tv_login_go_passwd:
                // Opens code login without finishing this screen, so back returns here.
                IntentUtils.startActivity(this, CodeLoginActivity.class);
                break;
            // Flips isAgreement and swaps the image to match, so the check mark and the flag
            // always agree.
            case R.id.img_agree:
                if (isAgreement) {
                    isAgreement = false;
                    imgAgree.setImageResource(R.mipmap.grzx_moren_yuedu);
                } else {
                    isAgreement = true;
                    imgAgree.setImageResource(R.mipmap.grzx_grxx_xuanzhong);
                }
                break;
        }
    }

    private void startWebView(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        IntentUtils.startActivity(mActivity, WebViews.class, bundle);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every edit, including setText from the intent extra and the clear button, so
            // the icon also tracks text set in code.
            if (!s.toString().equals("")) {
                ivClear.setVisibility(View.VISIBLE);
            } else {
                ivClear.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * An unchecked box masks the password, and a checked box shows it in plain text. On a tap, the
     * CheckBox has already toggled before onClick calls this, so the new state is applied.
     */
    public void IsShow() {
        if (!cbShow.isChecked()) {
            etPasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            etPasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    /**
     * Runs the same checks again on the values passed in, because they are read from the fields
     * only when the device-id event arrives. passwd here is the MD5 of the typed text, not the
     * text itself.
     */
    private void loginPass(String phone, String passwd, String deviceId) {
        if (phone.equals("")) {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }

        if (phone.length() != 11) {
            ToastUtils.showToast(mActivity, "手机位数为11位请检查");
            return;
        }
        if (passwd.equals("")) {
            ToastUtils.showToast(mActivity, "密码为空");
            return;
        }
        if (passwd.length() < 6) {
            ToastUtils.showToast(mActivity, "密码至少输入6位");
            return;
        }
        if (!isAgreement) {
            ToastUtils.showToast(mActivity, "请阅读并同意《一直花用户协议》、《一直花用户隐私协议》");
            return;
        }

        // The dialog opens only after every check passes, so a rejected input never leaves it
        // showing.
        dialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("account", phone);
        map.put("password", passwd);
        // time is the current epoch time in milliseconds, sent as a string.
        map.put("deviceNumber", deviceId);
        map.put("time", String.valueOf(System.currentTimeMillis()));
        HttpConnection.CommonRequest(false, URLConst.URL_USER_LOGIN, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                // The whole JSON reply is parsed into LoginUser. Only code 200 counts as success;
                // any other code just closes the dialog and shows no message.
                LoginUser jsonData = new Gson().fromJson(data.toString(), LoginUser.class);
                if (jsonData.getCode() == 200) {
                    App.isshow = true;

                    UserInfoConfig.INSTANCE.setUserInfo(jsonData.getData());
                    // User info is stored first because again reads the user id from it for the
                    // push alias.
                    again();
                    // All tracked activities are finished before MainActivity starts, and then
                    // this one is finished as well, so back from the main screen does not lead to
                    // login.
                    ActivityManager.getInstance().finishAllActivity();
                    App.flag = false;
                    startActivity(new Intent(mActivity, MainActivity.class));
                    finish();
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                dialog.dismiss();
                // An error message containing 405 is not shown; any other message is shown as a
                // toast.
                if (!msg.contains("405")) {
                    ToastUtils.showToast(PasswdLoginActivity.this, msg);
                }
            }
        });
    }

    /**
     * Returns true only when all three permissions are granted. If any one is missing, it shows a
     * toast, requests all three with request code 321 and returns false.
     */
    private boolean checkPhoneReadPermission() {
        String[] permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (ActivityCompat.checkSelfPermission(App.appContext,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(App.appContext,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(App.appContext,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ToastUtils.showToast(this, "缺少权限，请授权后再尝试登陆");
            ActivityCompat.requestPermissions(this, permissions, 321);
            return false;
        }
        return true;
    }


    /**
     * Sets the stored user's id as the JPush alias and logs the callback result and the Mi push
     * registration id. Call it only after user info has been saved, since the alias comes from it.
     */
    private void again() {
        JPushInterface.setAlias(this, UserInfoConfig.INSTANCE.getUserInfo().getId(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                Log.e("------JPush", "gotResult: i=" + i + "   s=" + s + "   set=" + set);
            }
        });
        Log.e("AppPush", "regId-----------------------" + MiPushClient.getRegId(this));
    }


    /**
     * Fetches user info with the stored access and refresh tokens. A non-null reply sets
     * App.isshow and registers the push alias, while failures and messages are ignored.
     */
    @Override
    public void success() {
        //         登录成功获取用户信息
        HttpMethods.getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token()).GetUserInfo(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), new BaseSubscriber<UserInfoEntity, UserInfoEntity>(true) {
            @Override
            protected void onResponse(UserInfoEntity userInfoEntity) {
                if (userInfoEntity != null) {
                    App.isshow = true;
                    again();
                }

            }

            @Override
            protected void onDataCount(Object data) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Subscribe
    public void getDeviceId(Event.GetDeviceId getDeviceId) {
        // Acts only when a login tap is pending. The flag is cleared before the request starts, so
        // a second event for the same tap does nothing.
        if (isPasswordLogin) {
            isPasswordLogin = false;
            // The fields are read now, not at tap time, and the password is hashed with
            // HttpMethods.getMD5 first, so the request map never holds the plain text.
            loginPass(etPhone.getText().toString(), HttpMethods.getMD5(etPasswd.getText().toString()), getDeviceId.deviceId);
        }
    }


}
