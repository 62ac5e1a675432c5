/*
 * Lets a user who arrived with an account record in the intent extra "wechat" attach a phone
 * number. A captcha gates the SMS code request, and a bind button submits the phone, the code and
 * a device id. The send path runs tv_send_code → TCaptchaDialogShow → captchaVerifyListener →
 * handleCallback → sendCode, and a successful send starts the 60-second resend countdown. The bind
 * path runs through onClick, which checks the input and the agreement box, sets isBindPhone and
 * asks for a device id; getDeviceId then calls registerWx with the phone and code stored in the
 * fields at click time. On a 200 reply every managed activity is closed and the main screen opens.
 */
package com.galnero.spend.yw.user.ui.bind.phone;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.bean.WXCallBackBean;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.CodeLoginEntity;
import com.galnero.spend.yw.user.net.entity.LoginEntity;
import com.galnero.spend.yw.user.net.entity.UserInfoEntity;
import com.galnero.spend.yw.user.newedition.bean.LoginUser;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.ui.login.LoginActivity;
import com.galnero.spend.yw.user.ui.main.MainActivity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.utils.UUIDUtil;
import com.squareup.otto.Subscribe;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.ibtn_bar_left_clear)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.et_login_phone)
    EditText etPhone;
    @BindView(R.id.tv_send_code)
    TextView tvSend;
    @BindView(R.id.et_bind_code)
    EditText etCode;
    @BindView(R.id.iv_clear_txt)
    ImageView ivPhoneClear;
    @BindView(R.id.img_agree)
    ImageView imgAgree;
    @BindView(R.id.tv_codeLogin_agreement)
    TextView tvAgreement;

    /**
     * Timer and task that drive the resend countdown. A non-null mTimer means a countdown is
     * running, and startCountingDown checks this so it never schedules a second one.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Set only by a valid bind click and cleared by getDeviceId, so one click leads to at most one
     * registerWx call even if several device id events are received.
     */
    private boolean isBindPhone = false;


    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
        }
    };

    // 验证码回调
    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            // Every captcha result, success or failure, goes to handleCallback, which decides what
            // to do from its ret field.
            handleCallback(jsonObject);
        }
    };

    /**
     * Checkbox state toggled by img_agree; binding is refused while it is false.
     */
    private boolean isAgreement = false;
    WXCallBackBean backBean = null;
    /**
     * phone and code are copied from the inputs when bind is tapped and read later by getDeviceId,
     * so edits made while the device id is pending do not change what is sent.
     */
    String phone = "";
    String code = "";
    @Override
    public void initView() {
        // getExtras() must not be null here or this throws; backBean is null if the extra is
        // absent.
        backBean = (WXCallBackBean)getIntent().getExtras().getSerializable("wechat");
        initBarView();
        // Created before any countdown tick can run, since each tick builds its label through it.
        formatUtil = new StringFormatUtil(mActivity);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is shown only while the field has text.
                ivPhoneClear.setVisibility(charSequence.toString().equals("")? View.GONE:View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the cursor again after the clear button hid it. Returning false leaves the
                // touch to the EditText, so it still takes focus and opens the keyboard.
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    etPhone.setCursorVisible(true);
                }
                return false;
            }
        });

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("我已阅读并同意《一直花用户协议》、《一直花用户隐私协议》");

        ClickableSpan clickableSpan  = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                String url = URLConst.API_HOST + "h5/app/user-registered-protocol.html";
                bundle.putString("url", url);
                bundle.putString("title", "一直花用户协议");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                String url = URLConst.API_HOST + "h5/app/privacy.html";
                bundle.putString("url", url);
                bundle.putString("title", "一直花用户隐私协议");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // In this 28-character string the first 《 is at index 7 and its 》 at 15, so 7–16 makes the
        // whole first bracketed title clickable. The range from 17 to the end covers the second
        // title, brackets included. The indexes count chars, so any change to the text means
        // recounting them.
        spannableString.setSpan(clickableSpan, 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan1, 17, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.login_red_btn)); // 设置颜色
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(getResources().getColor(R.color.login_red_btn)); // 设置颜色
        // colorSpan covers indexes 11–14, the four characters just before the first 》, while
        // colorSpan1 tints the entire second title from its 《 to the end.
        spannableString.setSpan(colorSpan, 11, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan1, 17, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 添加点击事件的处理
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);

    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("绑定手机号");
    }

    @OnClick({R.id.ibtn_bar_left_clear, R.id.img_agree, R.id.iv_clear_txt, R.id.tv_bind_phone, R.id.tv_send_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left_clear:
                finish();
                break;

            case R.id.img_agree:
                // Flips the flag and swaps the checkbox image to match the new state.
                if(isAgreement) {
                    isAgreement = false;
                    imgAgree.setImageResource(R.mipmap.grzx_moren_yuedu);
                } else {
                    isAgreement = true;
                    imgAgree.setImageResource(R.mipmap.grzx_grxx_xuanzhong);
                }
                break;
            case R.id.iv_clear_txt:
                etPhone.setText("");
                // Hides the cursor after clearing; the touch listener on etPhone shows it again on
                // the next press.
                etPhone.setCursorVisible(false);
                break;
            case R.id.tv_bind_phone:
                phone = etPhone.getText().toString();
                code = etCode.getText().toString();
                if(StringUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mActivity, "手机号为空");
                    return;
                }
                // Only the length is checked, not the characters, so 11 letters, for example, pass
                // this step.
                if(phone.length() != 11) {
                    ToastUtils.showToast(mActivity, "手机号为11位");
                    return;
                }
                if(StringUtils.isEmpty(code)) {
                    ToastUtils.showToast(mActivity, "验证码为空");
                    return;
                }
                // No device id is returned here. The flag arms getDeviceId, which performs the
                // registration when an Event.GetDeviceId is received.
                if(isAgreement){
                    isBindPhone = true;
                    UUIDUtil.INSTANCE.getDeviceId();
                }else {
                    ToastUtils.showToast(mActivity, "请阅读并同意《一直花用户协议》、《一直花用户隐私协议》");
                }
                break;
            case R.id.tv_send_code:
                // phone is refreshed here, but sendCode reads etPhone directly after the captcha,
                // so the field's value at that later moment is what gets sent.
                phone = etPhone.getText().toString();
                TCaptchaDialogShow();
                break;
            default:break;
        }
    }

    private void startWebView(String urlStr, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", urlStr);
        bundle.putString("title", title);
        IntentUtils.startActivity(mActivity, WebViews.class, bundle);
    }

    /**
     * 验证码展示方法
     */
    private TCaptchaDialog dialog;
    /**
     * Dismisses any earlier dialog before creating a new one, so repeated taps leave only one
     * captcha on screen. Any exception from building or showing it is printed and swallowed, and
     * then no dialog appears.
     */
    private void TCaptchaDialogShow() {
        try{
            if(dialog != null){
                dialog.dismiss();
            }
            dialog = new TCaptchaDialog(this, true, cancelListener, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, null);
            dialog.show();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断验证码返回
     */
    private void handleCallback(JSONObject jsonObject) {
        try {
            Log.e("----jsonObject", jsonObject.toString());
            // getInt throws if ret is missing, and the catch absorbs that. Only ret 0 continues:
            // the whole callback JSON, serialized, is passed to sendCode as the ticket. For -1001
            // and every other value nothing is sent.
            int ret = jsonObject.getInt("ret");
            if (ret == 0) {
                String text = String.format("验证成功:%s",jsonObject.toString());
                sendCode(jsonObject.toString());
            } else if (ret == -1001) {
                String text = String.format("验证码加载错误:%s",jsonObject.toString());
            }
            else {
                String text = String.format("用戶(可能)关闭验证码未验证成功:%s",jsonObject.toString());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private void sendCode(String ticket) {
        // The phone is validated again because the field can change while the captcha is open.
        if(etPhone.getText().toString().equals("")){
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        if(etPhone.getText().toString().length() != 11){
            ToastUtils.showToast(mActivity, "手机位数不对应为11位");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString());
        map.put("type", "1");
        map.put("ticket", ticket);

        // The countdown starts only after the request succeeds. On error the send button stays
        // clickable, so the user can pass the captcha again and retry.
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SEND_CODE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                startCountingDown();
                ToastUtils.showToast(BindPhoneActivity.this, result.optString("msg"));
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showToast(BindPhoneActivity.this, msg);
            }
        });
    }

    /**
     * Sends the account fields from backBean, together with the phone, code and device id, as a
     * JSON body.
     */
    private void registerWx(String phone, String code, String deviceId){
        Map<String, Object> map = new HashMap<>();
        map.put("unionId", backBean.getUnionid());
        map.put("phone", phone);
        map.put("nickName", backBean.getUsername());
        map.put("headImgurl", backBean.getProfileImageUrl());
        map.put("registerSourceType", "1");
        map.put("verifyCode", code);
        map.put("deviceNumber", deviceId);

        HttpConnection.CommonRequest(true, URLConst.URL_USER_REGISTER_WX,  null,
                new JSONObject(map),new RequestListener<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject result) throws JSONException {
                        LoginUser user = new Gson().fromJson(result.toString(), LoginUser.class);
                        // 200 stores the user data, closes every activity in the manager and then
                        // opens MainActivity; 206 returns to LoginActivity. Any other code leaves
                        // the screen as it is and shows no message.
                        if(user.getCode() == 200){
                            App.isshow = true;
                            UserInfoConfig.INSTANCE.setUserInfo(user.getData());
                            ToastUtils.showToast(mActivity, "登录成功!");
                            ActivityManager.getInstance().finishAllActivity();
                            startActivity(new Intent(mActivity, MainActivity.class));
                            finish();
                        }else if (user.getCode() == 206) {
                            IntentUtils.startActivity(BindPhoneActivity.this, LoginActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showToast(BindPhoneActivity.this, msg);
                    }
                });
    }

    /**
     * Registers through HttpMethods instead. It does nothing when backBean is null; on success it
     * stores only the refresh token, which getData then reads to fetch the user info.
     */
    public void register(String phone, String code) {
        if (backBean != null)
            HttpMethods.getInstance("").loginRegister(backBean.getUnionid(), backBean.getUsername(),
                    backBean.getProfileImageUrl(), phone, code, new BaseSubscriber<CodeLoginEntity, CodeLoginEntity>(true) {
                        @Override
                        protected void onResponse(CodeLoginEntity result) {
                            LoginEntity login = new LoginEntity();
                            login.setRefresh_token(result.getRefresh_token());
                            UserInfoConfig.INSTANCE.setLogin(login);
                            getData();
                        }

                        @Override
                        protected void onDataCount(Object data) {
                        }

                        @Override
                        protected void onMsg(String msg) {
                            ToastUtils.showToast(mActivity, msg);
                        }
                    });
    }

    public void getData() {
        // Needs UserInfoConfig to already hold a login, as register stores one before calling
        // this.
        HttpMethods.getInstance("").GetUserInfo(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), new BaseSubscriber<UserInfoEntity, UserInfoEntity>(true) {
            @Override
            protected void onResponse(UserInfoEntity result) {
                // Only a non-null result leads to the main screen; onMsg ignores messages, so
                // failures show nothing.
                if (result != null) {
                    new App().initJPush();
                    ToastUtils.showToast(mActivity, "登录成功!");
                    ActivityManager.getInstance().finishAllActivity();
                    startActivity(new Intent(mActivity, MainActivity.class));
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

    /*************************************** 发送验证码事件处理  *************************************************/
    private int second = 60; // 秒数

    StringFormatUtil formatUtil;

    /**
     * Each tick shows the current second and then decrements it; at 0 it restores the button and
     * resets. Trace: the ticks at 0 s, 1 s … 59 s show 60s down to 1s, and the tick at 60 s finds
     * second at 0, re-enables the button and cancels the timer.
     */
    private void startCountingDown() {
        tvSend.setClickable(false);
        tvSend.setTextColor(Color.parseColor("#999999"));

        // If a countdown is already running it keeps its own schedule, and a second successful
        // send only disables the button again.
        if (mTimer != null) {
            return;
        }
        if (mTimer == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer tasks run on a background thread, so the view updates are posted to
                    // the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (second == 0) {
                                tvSend.setClickable(true);
                                tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                second = 60;
                                tvSend.setText("获取验证码");
                                mTimer.cancel();
                                // Nulling mTimer lets the next startCountingDown create a fresh
                                // Timer, since a cancelled java.util.Timer cannot be scheduled
                                // again.
                                mTimer = null;
                            } else {
                                formatUtil.setAllstr(second + "s后重新发送");
                                formatUtil.setColor(R.color.login_red_btn);
                                formatUtil.setStr(second + "s");
                                if (tvSend != null)
                                    tvSend.setText(formatUtil.fillColor());
                                second--;
                            }


                        }
                    });
                }
            };
        }

        if (mTimer != null && mTimerTask != null) {
            mTimer.schedule(mTimerTask, 0, 1000); // 立即开始，每秒执行一次
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 销毁时，只需要调用cancel方法
        if (mTimer != null) {
            // mTimerTask is always assigned together with mTimer, so it is non-null whenever
            // mTimer is.
            mTimer.cancel();
            mTimerTask.cancel();
            mTimer = null;
            mTimerTask = null;
        }
        // Dismissing the captcha dialog keeps it from outliving the activity's window.
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }


    @Subscribe
    public void getDeviceId(Event.GetDeviceId event){
        // Events received without a pending bind click are ignored.
        if(isBindPhone){
            isBindPhone = false;
            registerWx(phone, code, event.deviceId);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayout() {
        return R.layout.acitivty_bind_phone;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
