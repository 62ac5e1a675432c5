/*
 * Runs the password login screen. The login button is enabled only for input of plausible length,
 * the password can be masked or shown, and taps lead to registration, password recovery or code
 * login. A login tap is validated and the permissions are checked, and then isPasswordLogin is
 * set. The request itself is sent later from getDeviceId, when a device-id event arrives, with the
 * password MD5-hashed. loginPass posts the account, hashed password, device id and time to the
 * login URL. On code 200 it stores the user info, registers the push alias and opens MainActivity
 * in place of the open screens. success offers a separate path that fetches user info through
 * HttpMethods.
 */
package com.galnero.spend.yw.user.ui.login.passwd;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.galnero.spend.yw.user.utils.StringFormatUtil;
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

/**
 * This activity serves as the contract's View itself, so a presenter built in getPresenter can
 * call back into success.
 */
public class PasswdLoginNewActivity extends BaseActivity<PasswdLoginPresenter> implements PasswdLoginContract.View {

    @BindView(R.id.et_login_phone)
    EditText etPhone;
    @BindView(R.id.et_login_passwd)
    EditText etPasswd;
    @BindView(R.id.cb_show_passwd)
    CheckBox cbShow;
    @BindView(R.id.llPass)
    LinearLayout llPass;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Holds the launching Intent's phone extra, used only to prefill the phone field.
     */
    private String phone;
    LoadingDialog dialog;
    /**
     * Set only by a login tap that passes validation and the permission check; getDeviceId reads
     * and clears it, so one device-id event sends at most one login.
     */
    private boolean isPasswordLogin = false;


    @Override
    public PasswdLoginPresenter getPresenter() {
        // Each call builds a new presenter and passes this activity as both arguments.
        return new PasswdLoginPresenter(this,this);
    }

    @Override
    public void initData() {

        // Stored login data is cleared each time this screen sets up its data, before any new
        // login is attempted.
        UserInfoConfig.INSTANCE.clearLogin();

        // Runs once before the watchers are attached, so the form starts with the button state
        // that matches its current contents.
        changeLoginBtnStatus();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {



            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit so the button tracks the phone field.
                changeLoginBtnStatus();
            }
        });
        etPasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence edit, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Same re-evaluation for the password field; together the two watchers keep both
                // conditions current.
                changeLoginBtnStatus();
            }
        });
        // Applies the checkbox's current state so the password starts masked unless the box is
        // already checked.
        IsShow();


        // Created once and reused by loginPass for every request.
        dialog = new LoadingDialog(this);

        StringFormatUtil mStringFormatUtil = new StringFormatUtil(this);
        mStringFormatUtil.setAllstr("注册即代表同意《一直花用户协议》、");
        mStringFormatUtil.setStr("《一直花用户协议》");
        mStringFormatUtil.setColor(R.color.login_red_btn);

    }




    @Override
    public void initView() {

        initBarView();
        CommonUtils.initAfterSetContentView(this, llPass, -1);

        // The extra may be null or empty; isEmpty treats both alike and leaves the field as it is.
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)){
            etPhone.setText(phone);
        }



    }

    private void initBarView() {
        tvTitle.setText("");

        // The right toolbar text is the entry point to code login, handled by the tv_right case in
        // onClick.
        tvRight.setText("验证码登录");
        tvRight.setVisibility(View.VISIBLE);

    }

    /**
     * All six ids are wired by the binding class, so each tap passes through its debouncing
     * listener before reaching this switch.
     */
    @OnClick({R.id.toolbar_left_finish, R.id.tv_regist, R.id.tv_forget, R.id.btn_login, R.id.cb_show_passwd, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left_finish:
                finish();
                break;
            case R.id.tv_regist:
                Intent intent = new Intent(this, RegisterActivity.class);
                startActivity(intent);

                break;
            case R.id.tv_forget:
                // 忘记密码
                Intent intentforget = new Intent(this, FindPasswdActivity.class);
                startActivity(intentforget);
                break;
            case R.id.btn_login:
                // Validation runs only when FilterDoubleClick.filter returns true; otherwise the
                // tap is ignored.
                if (FilterDoubleClick.filter()) {
                    // Checks run in order and stop at the first failure with a toast: empty phone,
                    // phone not exactly 11 characters, empty password, password under 6
                    // characters. A 12-digit phone enables the button, because
                    // changeLoginBtnStatus needs only 11 or more, yet it stops at the second check
                    // here.
                    if (etPhone.getText().toString().equals("")) {
                        ToastUtils.showToast(this.mActivity, "手机号为空");
                        return;
                    } else if (!(etPhone.getText().toString().length() == 11)) {
                        ToastUtils.showToast(this.mActivity, "手机位数为11位请检查");
                        return;
                    } else if (etPasswd.getText().toString().equals("")) {
                        ToastUtils.showToast(this.mActivity, "密码为空");
                        return;
                    } else if (etPasswd.getText().toString().length() < 6) {
                        ToastUtils.showToast(this.mActivity, "密码至少输入6位");

                        return;
                    } else {

                        // 登录在收到设备号事件后进行
                        if (checkPhoneReadPermission()) {
                            isPasswordLogin = true;
                            UUIDUtil.INSTANCE.getDeviceId();
                        }

                    }
                }
                break;
            case R.id.cb_show_passwd:

                // The checkbox has already toggled by the time its click listener runs, so IsShow
                // sees the new state.
                IsShow();
                break;
            case R.id.tv_right:
                IntentUtils.startActivity(this, CodeLoginActivity.class);
                break;
            default:
                break;
        }
    }

    // 打开网页页面
    private void startWebView(String path, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", path);
        bundle.putString("title", title);
        IntentUtils.startActivity(this.mActivity, WebViews.class, bundle);

    }

    /**
     * Unchecked masks the characters and checked shows them as typed.
     */
    public void IsShow() {

        if (!cbShow.isChecked()) {   //判断checkbox是否被选中
            etPasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());  //设内容为隐藏内容
        } else {
            etPasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//设置为明码
        }
    }


    /**
     * pass arrives as the MD5 string built in getDeviceId, so the checks below test the hash, not
     * the typed password; deviceId comes from the event.
     */
    private void loginPass(String phone, String pass, String deviceId) {

        // Permissions are checked again at send time. If any is missing, a request is made and the
        // else branch shows a long toast instead of sending.
        if (checkPhoneReadPermission()) {
            if (phone.equals("")) {
                ToastUtils.showToast(PasswdLoginNewActivity.this.mActivity, "手机号为空");
                return;
            } else if (!(phone.length() == 11)) {
                ToastUtils.showToast(PasswdLoginNewActivity.this.mActivity, "手机位数为11位请检查");
                return;
            } else if (pass.equals("")) {
                ToastUtils.showToast(PasswdLoginNewActivity.this.mActivity, "密码为空");
                return;
            } else if (pass.length() < 6) {
                ToastUtils.showToast(PasswdLoginNewActivity.this.mActivity, "密码至少输入6位");
                return;
            }
            // onError dismisses the dialog first and onSuccess dismisses it after handling the
            // response, so a request that completes either way closes it.
            dialog.show();
            Map<String, Object> map = new HashMap<>();
            map.put("account", phone);
            map.put("password", pass);
            map.put("deviceNumber", deviceId);
            // time is the current epoch milliseconds, sent as a string.
            map.put("time", String.valueOf(System.currentTimeMillis()));

            HttpConnection.CommonRequest(false, URLConst.URL_USER_LOGIN, map, null, new RequestListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject content) throws JSONException {
                    Gson gson = new Gson();
                    LoginUser loginUser = gson.fromJson(content.toString(), LoginUser.class);
                    // Any code other than 200 only closes the dialog and shows no message.
                    if (loginUser.getCode() == 200) {
                        App.isshow = true;
                        // The user info must be stored before again, which reads the user id back
                        // from UserInfoConfig.
                        UserInfoConfig.INSTANCE.setUserInfo(loginUser.getData());
                        again();

                        // Screens tracked by ActivityManager are closed before MainActivity starts
                        // and this screen finishes; dialog.dismiss still runs afterward.
                        ActivityManager.getInstance().finishAllActivity();

                        App.flag = false;
                        startActivity(new Intent(PasswdLoginNewActivity.this.mActivity, MainActivity.class));
                        PasswdLoginNewActivity.this.finish();

                    }
                    dialog.dismiss();
                }

                @Override
                public void onError(String message) {
                    dialog.dismiss();

                    // Messages containing the text 405 are not shown; any other message becomes a
                    // toast.
                    if (message.contains("405")) {
                        //不提示错误
                    } else {
                        ToastUtils.showToast(PasswdLoginNewActivity.this, message);

                    }
                }
            });


        } else {
            Toast.makeText(App.appContext, "缺少获取手机信息权限，请授权后再尝试登陆", Toast.LENGTH_LONG).show();
        }

    }


    private boolean checkPhoneReadPermission() {
        // All three permissions must be granted together, and a request for the full set is made
        // whenever any one is missing.
        String[] PERMISSIONS_READ_PHONE_STATE = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };

        //检测没有读取手机状态权限的话批量请求读取手机状态权限
        if (ActivityCompat.checkSelfPermission(App.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(App.appContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(App.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            //有权限
            return true;

        } else {
            //没有权限，请求读取手机状态权限
            ToastUtils.showToast(this, "缺少权限，请授权后再尝试登陆");
            // 321 is the request code passed to the permission request; returning false ends the
            // current login attempt.
            ActivityCompat.requestPermissions(this, PERMISSIONS_READ_PHONE_STATE, 321);
            return false;
        }
    }


    private void again() {
        // Sets the logged-in user's id as the JPush alias, and the callback only logs the result;
        // the MiPushClient registration id is then logged too.
        JPushInterface.setAlias(PasswdLoginNewActivity.this, UserInfoConfig.INSTANCE.getUserInfo().getId(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                Log.e("------JPush", "gotResult: i=" + i + "   s=" + s + "   set=" + set);
            }
        });
        Log.e("AppPush", "regId-----------------------" + MiPushClient.getRegId(PasswdLoginNewActivity.this));
    }

    @Override
    public int getLayout() {
        return R.layout.acitivty_login_new;
    }

    @Override
    public void success() {
        // Fetches user info with the stored login's access token and passes the refresh token as
        // the call's argument, so a login must already be stored in UserInfoConfig. Only a
        // non-null response sets App.isshow and registers the push alias.
        HttpMethods
                .getInstance(UserInfoConfig.INSTANCE.getLogin().getAccess_token())
                .GetUserInfo(
                        UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),
                        new BaseSubscriber<UserInfoEntity, UserInfoEntity>(true) {
                            @Override
                            protected void onResponse(UserInfoEntity response) {
                                if (response != null) {
                                    App.isshow = true;
                                    again();
                                }
                            }

                            @Override
                            protected void onDataCount(Object response) {

                            }

                            @Override
                            protected void onMsg(String msg) {

                            }
                        });
    }

    /**
     * Runs for each Event.GetDeviceId delivered to this subscriber. The flag is cleared before
     * sending, so a repeated event does nothing, and the password is hashed with
     * HttpMethods.getMD5 before it leaves the form.
     */
    @Subscribe
    public void getDeviceId(Event.GetDeviceId event) {
        if (isPasswordLogin){
            isPasswordLogin = false;
            loginPass(etPhone.getText().toString(), HttpMethods.getMD5(etPasswd.getText().toString()), event.deviceId);

        }
    }

    private void changeLoginBtnStatus() {
        // Enabled only when the phone has at least 11 characters and the password at least 6. For
        // example, an 11-digit phone with a 5-character password leaves the button disabled at
        // alpha 0.4, and a sixth character enables it at full alpha.
        if (TextUtils.isEmpty(etPhone.getText().toString()) || etPhone.getText().toString().length() < 11 ||
                TextUtils.isEmpty(etPasswd.getText().toString()) || etPasswd.getText().toString().length() < 6) {
            btnLogin.setAlpha(0.4f);
            btnLogin.setEnabled(false);
        } else {
            btnLogin.setAlpha(1f);
            btnLogin.setEnabled(true);
        }

    }
}
