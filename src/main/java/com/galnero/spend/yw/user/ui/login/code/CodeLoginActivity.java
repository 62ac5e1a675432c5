/*
 * Lets a user log in with a phone number and an SMS code. Tapping send opens a captcha dialog, and
 * a passing captcha result is posted with the phone number to request a code; a successful request
 * starts a 60-second countdown on the send button. Tapping login checks the fields and the
 * agreement checkbox, sets isCodeLogin and asks for a device id, which comes back as a bus event
 * that calls login. A successful login stores the user info, registers a push alias from the
 * stored user id, closes every tracked activity and opens MainActivity.
 */
package com.galnero.spend.yw.user.ui.login.code;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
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
import com.galnero.spend.yw.user.ui.login.passwd.PasswdLoginActivity;
import com.galnero.spend.yw.user.ui.main.MainActivity;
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
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证码登录
 */
public class CodeLoginActivity extends BaseActivity<CodeLoginPresenter> implements CodeLoginContract.View {
    @BindView(R.id.et_login_phone)
    EditText etPhone;
    @BindView(R.id.et_login_code)
    EditText etCode;

    @BindView(R.id.tv_send_code)
    TextView tvSend;
    @BindView(R.id.tv_codeLogin_agreement)
    TextView tvAgreement;

    @BindView(R.id.iv_clear_txt)
    ImageView ivClear;

    @BindView(R.id.img_agree)
    ImageView imgAgree;

    @BindView(R.id.llCode)
    LinearLayout llCode;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Agreement checkbox state. It starts false and only the img_agree click flips it; both the
     * login button and login refuse to go on while it is false.
     */
    private boolean isAgreement = false;
    /**
     * Set just before the device id is requested and cleared by the first GetDeviceId event that
     * sees it. Each login tap therefore sends at most one login request, and device-id events not
     * started by this screen are ignored.
     */
    private boolean isCodeLogin = false;
    /**
     * Shown by login while its request runs and dismissed in both of its callbacks.
     */
    LoadingDialog loadingDialog;

    @Override
    public CodeLoginPresenter getPresenter() {
        // Passes this activity for both constructor arguments.
        return new CodeLoginPresenter(this, this);
    }

    /**
     * mTimer and mTimerTask are created together in startCountingDown. mTimer is set back to null
     * when a countdown ends or the activity is destroyed, and that lets a later countdown build a
     * fresh pair.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;


    @Override
    public void initData() {
        formatUtil = new StringFormatUtil(mActivity);

        etPhone.addTextChangedListener(textWatcher);
        // Returning false keeps the EditText's normal touch handling. The listener only brings
        // back the cursor that the clear button hides.
        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // 显示光标
                    etPhone.setCursorVisible(true);
                }
                return false;
            }
        });

        loadingDialog = new LoadingDialog(this);
    }

    /**
     * Empty listener handed to the captcha dialog, so cancelling the dialog starts no extra action
     * here.
     */
    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface arg0) {
        }
    };

    @Override
    public void initView() {
        initBarView();
        CommonUtils.initAfterSetContentView(this, llCode, -1);
        setTvAgreement();
    }

    public void setTvAgreement() {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // The span offsets below are char indexes into this 28-character string: the first title
        // runs from the bracket at 7 to the bracket at 15, the separator sits at 16, and the
        // second title runs from 17 to the end.
        String agreement = "我已阅读并同意《一直花用户协议》、《一直花用户隐私协议》";

        spannableStringBuilder.append(agreement);

        // Opens the user agreement page in WebViews. updateDrawState keeps the default link
        // styling but drops the underline.
        ClickableSpan clickSpanYu = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", URLConst.API_HOST + "h5/app/user-registered-protocol.html");
                bundle.putString("title", "一直花用户协议");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

        };
        ClickableSpan clickSpan = new ClickableSpan() {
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
        // End indexes are exclusive. 7..16 covers the whole first bracketed title and 17..length
        // covers the whole second one, so the separator at 16 is not clickable.
        spannableStringBuilder.setSpan(clickSpanYu, 7, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickSpan, 17, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        ForegroundColorSpan clickSpanYuY = new ForegroundColorSpan(getResources().getColor(R.color.login_red_btn));
        ForegroundColorSpan clickSpanY = new ForegroundColorSpan(getResources().getColor(R.color.login_red_btn));
        // 11..15 colours only four characters inside the first title, while the second colour span
        // covers the whole second title, brackets included.
        spannableStringBuilder.setSpan(clickSpanYuY, 11, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickSpanY, 17, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableStringBuilder);
    }

    private void initBarView() {
        tvTitle.setText("验证码登录");

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("注册");
    }


    /**
     * Created in initData and used only by the countdown to build the send button's text.
     */
    StringFormatUtil formatUtil = null;

    /**
     * One handler for every bound click, chosen by view id.
     */
    @OnClick({R.id.tv_send_code, R.id.btn_login, R.id.tv_login_go_passwd, R.id.img_agree, R.id.iv_clear_txt, R.id.iv_back, R.id.tv_right})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_clear_txt:
                etPhone.setText("");
                // The cursor stays hidden until the next touch-down on the phone field.
                etPhone.setCursorVisible(false);

                break;
            // No phone check happens here; sendCode checks the number only after the captcha
            // passes.
            case R.id.tv_send_code:


                //人机验证通过后发送验证码
                TCaptchaDialogShow();
                break;
            case R.id.btn_login:
                if (FilterDoubleClick.filter()) {

                    //登录
                    if (etPhone.getText().toString().equals("")) {
                        ToastUtils.showToast(mActivity, "手机号为空");
                        return;
                    }
                    // Only the length is checked here, not which characters were typed.
                    if (etPhone.getText().toString().length() != 11) {
                        ToastUtils.showToast(mActivity, "手机位数为11位请检查");
                        return;
                    }
                    if (etCode.getText().toString().equals("")) {
                        ToastUtils.showToast(mActivity, "验证码为空");
                        return;
                    }
                    if (!isAgreement) {
                        ToastUtils.showToast(mActivity, "请阅读并同意《一直花用户协议》、《一直花用户隐私协议》");
                        return;
                    }

                    // 设备号取得后在 getDeviceId 事件中登录
                    isCodeLogin = true;
                    // The device id arrives later as an Event.GetDeviceId handled by getDeviceId,
                    // which calls login. login repeats these checks because the fields or the
                    // checkbox can change before the event arrives.
                    UUIDUtil.INSTANCE.getDeviceId();
                }

                break;

            case R.id.tv_right:
                IntentUtils.startActivity(mActivity, RegisterActivity.class);
                break;

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_login_go_passwd:
                IntentUtils.startActivity(CodeLoginActivity.this, PasswdLoginActivity.class);
                break;
            case R.id.img_agree:


                // Flips the flag and swaps the checkbox image to match.
                if (isAgreement) {
                    isAgreement = false;
                    imgAgree.setImageResource(R.mipmap.grzx_moren_yuedu);
                } else {
                    isAgreement = true;
                    imgAgree.setImageResource(R.mipmap.grzx_grxx_xuanzhong);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when all three permissions are already granted. Otherwise it shows a
     * toast, requests all three under request code 321 and returns false; the user's answer
     * arrives later through the activity's permission-result callback.
     */
    private boolean checkPhoneReadPermission() {
        String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (ActivityCompat.checkSelfPermission(App.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(App.appContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(App.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ToastUtils.showToast(this, "缺少权限，请授权后再尝试登陆");
        ActivityCompat.requestPermissions(this, permissions, 321);

        return false;
    }

    /**
     * Uses the same url and title Bundle keys that the agreement spans pass to WebViews.
     */
    private void startWebView(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        IntentUtils.startActivity(mActivity, WebViews.class, bundle);
    }

    /**
     * The one captcha dialog this activity keeps a handle to. It is replaced on each send tap and
     * dismissed in onDestroy.
     */
    private TCaptchaDialog dialog;

    private void TCaptchaDialogShow() {
        try {
            // Dismissing the previous dialog first keeps repeated taps from stacking captcha
            // dialogs.
            if (dialog != null) {
                dialog.dismiss();
            }

            dialog = new TCaptchaDialog(this, true, cancelListener, "YOUR_CAPTCHA_APP_ID",
                    captchaVerifyListener, null);
            dialog.show();
        } catch (Exception e) {
            // A failure to build or show the dialog is only printed, so the tap then has no
            // visible effect.
            e.printStackTrace();
        }

    }

    /**
     * Hands every captcha result to handleCallback.
     */
    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            handleCallback(jsonObject);
        }
    };


    /**
     * 解析验证完成返回的json，ret为0表示验证通过
     *
     * @param jsonStr 验证结果
     */
    private void handleCallback(final JSONObject jsonStr) {
        try {
            Log.e("----jsonObject",jsonStr.toString());
            // getInt throws JSONException when ret is missing or not a number. The catch below
            // only prints it, so no code is requested.
            int ret = jsonStr.getInt("ret");
            switch (ret) {
                case 0: // 验证成功
                    String.format("验证成功:%s",jsonStr.toString());
                    // The whole result JSON, not one field of it, is sent as the ticket.
                    sendCode(jsonStr.toString());
                    break;
                case -1001: // 验证码加载出错
                    ToastUtils.showToast(mActivity, String.format("验证码加载错误:%s",jsonStr.toString()));
                    break;
                // Any other ret shows nothing to the user.
                default: // 验证失败
                    String.format("用戶(可能)关闭验证码未验证成功:%s",jsonStr.toString());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发送验证码
     *
     * @param ticket
     */
    private void sendCode(final String ticket) {
        // The phone is checked only after the captcha was solved, so an empty or wrong-length
        // number ends the flow here with a toast.
        if (etPhone.getText().toString().equals("")) {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }

        if (etPhone.getText().toString().length() != 11) {
            ToastUtils.showToast(mActivity, "手机位数不对应为11位");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString());
        map.put("type", "1");
        map.put("ticket", ticket);

        HttpConnection.CommonRequest(false, URLConst.URL_USER_SEND_CODE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {

                // The countdown starts only after the server accepts the request. On error only a
                // toast is shown and the send button stays clickable.
                startCountingDown();
                ToastUtils.showToast(CodeLoginActivity.this, object.optString("msg"));

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showToast(CodeLoginActivity.this, errorMsg);
            }
        });
    }

    private void login(String deviceId) {
        //登录
        if (etPhone.getText().toString().equals("")) {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        if (etPhone.getText().toString().length() != 11) {
            ToastUtils.showToast(mActivity, "手机位数为11位请检查");
            return;
        }
        if (etCode.getText().toString().equals("")) {
            ToastUtils.showToast(mActivity, "验证码为空");
            return;
        }
        if (!isAgreement) {
            ToastUtils.showToast(mActivity, "请阅读并同意《一直花用户协议》、《一直花用户隐私协议》");
            return;
        }

        // Dismissed in both onSuccess and onError below.
        loadingDialog.show();

        Map<String, Object> map = new HashMap<>();
        map.put("account", etPhone.getText().toString());
        map.put("verifyCode", etCode.getText().toString());
        map.put("deviceNumber", deviceId);
        // Current epoch time in milliseconds, sent as a decimal string.
        map.put("time", String.valueOf(System.currentTimeMillis()));

        HttpConnection.CommonRequest(false, URLConst.URL_USER_LOGIN, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) throws JSONException {
                loadingDialog.dismiss();
                LoginUser loginUser = new Gson().fromJson(object.toString(), LoginUser.class);
                // Only code 200 logs the user in; any other code just closes the loading dialog
                // and shows no message.
                if (loginUser.getCode() == 200) {
                    App.isshow = true;

                    // This must run before again(), which reads the user id from UserInfoConfig to
                    // set the push alias.
                    UserInfoConfig.INSTANCE.setUserInfo(loginUser.getData());

                    again();
                    // Finishing every tracked activity clears the back stack before MainActivity
                    // starts, and finish() closes this activity too.
                    ActivityManager.getInstance().finishAllActivity();
                    App.flag = false;
                    startActivity(new Intent(mActivity, MainActivity.class));
                    finish();
                }

            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.showToast(CodeLoginActivity.this, errorMsg);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void getCode(String data) {
        //验证码请求成功
        startCountingDown();
    }

    /**
     * Posts phone and verifyCode to the older login URL. Unlike login it sends no device number or
     * time and shows no loading dialog, and it treats any onSuccess as a completed login: it
     * stores the parsed data, sets the push alias, closes all tracked activities and opens
     * MainActivity.
     */
    private void oldCodeLogin() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", etPhone.getText().toString());
        map.put("verifyCode", etCode.getText().toString());


        HttpConnection.CommonRequest(false, URLConst.URL_USER_OLD_LOGIN, map, null
                , new RequestListener<JSONObject>() {

                    @Override
                    public void onSuccess(JSONObject object) throws JSONException {
                        LoginUser loginUser = new Gson().fromJson(object.toString(), LoginUser.class);
                        App.isshow = true;

                        UserInfoConfig.INSTANCE.setUserInfo(loginUser.getData());

                        again();
                        ToastUtils.showToast(mActivity, "登录成功!");


                        ActivityManager.getInstance().finishAllActivity();
                        App.flag = false;
                        startActivity(new Intent(mActivity, MainActivity.class));

                        ToastUtils.showToast(CodeLoginActivity.this, object.optString("msg"));
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String errorMsg) {
                        //请求失败
                        loadingDialog.dismiss();
                        ToastUtils.showToast(CodeLoginActivity.this, errorMsg);
                    }
                });
    }

    @Override
    public int getLayout() {
        return R.layout.acitivty_code_login;
    }

    /**
     * Registers the stored user's id as the push alias and logs the other push client's
     * registration id. UserInfoConfig must already hold user info, because getUserInfo().getId()
     * is read here.
     */
    private void again() {
        /**
         * 设置推送别名
         */
        JPushInterface.setAlias(this, UserInfoConfig.INSTANCE.getUserInfo().getId(), new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                Log.e("------JPush", "gotResult: i=" + i + "   s=" + s + "   set=" + set);
            }
        });

        Log.e("AppPush", "regId-----------------------" + MiPushClient.getRegId(this));
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the clear icon whenever the field has any text and hides it when the field is
            // empty. For example, deleting the last digit hides it.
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
     * Seconds left in the resend countdown. It is reset to 60 only when a countdown reaches zero.
     */
    private int second = 60;

    /**
     * Disables and greys the send button, then ticks every 1000 ms starting at once. The first
     * tick shows 60s and each tick after that counts down by one. The tick after 1s finds 0: it
     * re-enables the button, restores its text and colour, resets second to 60 and cancels the
     * timer. That is 61 ticks, about 60 seconds.
     */
    private void startCountingDown() {
        if (tvSend != null) {
            tvSend.setClickable(false);
            tvSend.setTextColor(Color.parseColor("#999999"));
            // A timer that is still running is reused, not replaced. Scheduling its task again
            // throws IllegalStateException, which the catch below logs, so the running countdown
            // simply continues.
            if (mTimer == null) {
                mTimer = new Timer();
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Timer ticks run on a background thread, so the view updates are posted
                        // to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // tvSend is checked on every tick because the tick can run after
                                // the views are gone.
                                if (tvSend != null) {
                                    if (second == 0) {
                                        tvSend.setClickable(true);
                                        tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                        second = 60;
                                        tvSend.setText("获取验证码");

                                        // Clearing mTimer lets the next startCountingDown build a
                                        // new Timer and task, since a cancelled Timer cannot be
                                        // scheduled again.
                                        mTimer.cancel();
                                        mTimer = null;
                                    } else {
                                        formatUtil.setAllstr(second + "s后重新发送");
                                        formatUtil.setColor(R.color.login_red_btn);
                                        formatUtil.setStr(second + "s");

                                        if (tvSend != null) {
                                            tvSend.setText(formatUtil.fillColor());
                                        }

                                        second--;
                                    }

                                }

                            }
                        });
                    }
                };
            }

        }
        try {
            if (mTimer != null && mTimerTask != null) {
                mTimer.schedule(mTimerTask, 0L, 1000);
            }
        } catch (Exception e) {
            Log.d("CodeLoginActivity", e.toString());
        }


    }

    @Override
    public void success() {
        // Presenter callback. It fetches user info using the refresh token from the stored login;
        // on non-null data it sets App.isshow and calls again() for the push alias. The message
        // and count callbacks are ignored.
        HttpMethods.getInstance("").GetUserInfo(UserInfoConfig.INSTANCE.getLogin().getRefresh_token()
                , new BaseSubscriber<UserInfoEntity, UserInfoEntity>(true) {
                    @Override
                    protected void onResponse(UserInfoEntity data) {
                        if (data != null) {
                            App.isshow = true;
                            again();

                        }
                    }

                    @Override
                    protected void onMsg(String msg) {

                    }

                    @Override
                    protected void onDataCount(Object data) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks from touching views once the activity is gone.
        // Dismissing the captcha dialog keeps it from outliving the activity.
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Bus subscriber for the device id requested by the login button. It acts only when
     * isCodeLogin is set and clears the flag before calling login, so a duplicate event cannot
     * send a second request.
     */
    @Subscribe
    public void getDeviceId(Event.GetDeviceId r) {
        if (isCodeLogin) {
            isCodeLogin = false;
            login(r.deviceId);
        }
    }


}
