/*
 * Shows the user's stored phone number, formatted by PhoneUtils.strPhone, and lets them request an
 * SMS code and pass it on to UserSetPassActivity. Tapping send opens a TCaptchaDialog. Its verify
 * result reaches handleCallback, which on ret 0 calls sendCode with the captcha JSON as the
 * ticket. A successful send starts a one-second Timer that updates the send button on the UI
 * thread until the countdown ends, then enables the button again. A TextWatcher on the code field
 * keeps commit unclickable while either field is empty, and onDestroy cancels the timer and
 * dismisses the dialog.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection;
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;
import com.galnero.spend.yw.user.newedition.utils.PhoneUtils;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class UserForgetPassActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvCmmit)
    TextView tvCmmit;

    @BindView(R.id.tv_send_code)
    TextView tvSend;

    /**
     * Declared as a TextView, not an EditText: it only displays the formatted phone, and the text
     * watcher reads it to check for emptiness.
     */
    @BindView(R.id.et_login_phone)
    TextView etPhone;

    @BindView(R.id.et_login_code)
    EditText etCode;

    /**
     * Created together in startCountingDown when mTimer is null. mTimer is reset to null when the
     * countdown reaches zero and in onDestroy, so the next send builds a fresh pair.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Built in initView. Every countdown tick uses it to build the button text with the seconds
     * part coloured.
     */
    StringFormatUtil formatUtil = null;

    @Override
    public int getLayout() {
        return R.layout.activity_user_forget_pay_pass;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // 顶部标题
        tvTitle.setText("");

        // Commit stays unclickable until afterTextChanged finds both the phone and the code
        // non-empty.
        tvCmmit.setClickable(false);

        formatUtil = new StringFormatUtil(mActivity);

        // The stored phone is shown only after formatting, while sendCode sends the raw value from
        // the same UserInfoConfig entry.
        etPhone.setText(PhoneUtils.strPhone(UserInfoConfig.INSTANCE.getUserInfo().getPhone()));

        // Only the code field is watched, so the phone text is checked just when the code changes.
        etCode.addTextChangedListener(textWatcher1);
    }

    /**
     * Replaced each time send is tapped and dismissed in onDestroy, so at most one dialog from
     * this screen stays open.
     */
    private TCaptchaDialog dialog;

    /**
     * Cancelling the captcha changes no state: the send button stays usable and no request is
     * made.
     */
    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
        }
    };

    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            handleCallback(jsonObject);
        }
    };

    @OnClick({R.id.tvBack, R.id.tv_send_code, R.id.tvCmmit})
    public void onclicks(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                finish();
                break;

            // 发送验证码
            case R.id.tv_send_code:
                TCaptchaDialogShow();
                break;

            // Passes the entered code under the key "code" and finishes this screen, so going back
            // from the next screen does not return here.
            case R.id.tvCmmit:
                Bundle bundle = new Bundle();
                bundle.putString("code", etCode.getText().toString());
                IntentUtils.startActivity(this, UserSetPassActivity.class, bundle);
                finish();
                break;
        }
    }

    /**
     * 显示验证码
     */
    private void TCaptchaDialogShow() {
        // Any earlier dialog is dismissed before the new one is built. Any exception from creating
        // or showing it is printed and swallowed, so the tap then does nothing visible.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            dialog = new TCaptchaDialog(UserForgetPassActivity.this, true, cancelListener, "YOUR_CAPTCHA_APP_ID",
                    captchaVerifyListener, null);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证码处理结果
     */
    private void handleCallback(JSONObject jsonObject) {
        try {
            Log.e("----jsonObject", jsonObject.toString());
            // Only ret 0 leads to a request. For -1001 or any other value nothing is sent, and a
            // missing "ret" key throws JSONException, which the catch absorbs.
            int ret = jsonObject.getInt("ret");
            if (ret == 0) {
                String msg = String.format("验证成功:%s", jsonObject.toString());
                sendCode(jsonObject.toString());
            } else if (ret == -1001) {
                String msg = String.format("验证码加载错误:%s", jsonObject.toString());
            } else {
                String msg = String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送验证码
     */
    private void sendCode(String s) {
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", UserInfoConfig.INSTANCE.getUserInfo().getPhone());
        param.put("type", "1");
        // The whole verify-result JSON string, not a single field of it, goes to the server as the
        // ticket.
        param.put("ticket", s);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SEND_CODE,param,null,new RequestListener<JSONObject>(){
            //请求成功开始倒计时
            @Override
            public void onSuccess(JSONObject data) throws JSONException {
                startCountingDown();
                ToastUtils.showToast(UserForgetPassActivity.this, data.optString("msg"));
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(UserForgetPassActivity.this, error);
            }
        });
    }

    /**
     * 验证码发送成功后进行倒计时
     */
    private int second = 60;

    /**
     * Ticks run at 0 ms delay and every 1000 ms. Trace: the first tick shows "60s…" and leaves 59,
     * the tick at about 59 s shows "1s…" and leaves 0, and the tick at about 60 s takes the zero
     * branch and restores the button.
     */
    private void startCountingDown() {
        tvSend.setClickable(false);
        tvSend.setTextColor(Color.parseColor("#999999"));
        if (mTimer == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer runs its task on a background thread, so each tick switches to the UI
                    // thread before touching views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view can be null once the ViewBinding has been unbound, and
                            // ticks already posted to the UI thread may still run after that.
                            if (tvSend != null) {
                                if (second == 0) {
                                    tvSend.setClickable(true);
                                    tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                    second = 60;
                                    tvSend.setText("获取验证码");
                                    // A cancelled Timer cannot be scheduled again, so it is set to
                                    // null. The next startCountingDown then creates a new Timer
                                    // and a new TimerTask.
                                    mTimer.cancel();
                                    mTimer = null;
                                } else {
                                    // setStr marks the "Ns" part of the full text, which fillColor
                                    // colours with login_red_btn.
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

        // Schedules only when both exist, which the block above ensures for a fresh countdown.
        if (mTimer != null && mTimerTask != null) {
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks after the activity is destroyed, and drops the dialog so it does not
        // outlive the window.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    TextWatcher textWatcher1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs after every edit of the code field and compares both texts with the empty string.
        @Override
        public void afterTextChanged(Editable s) {
            // Enables commit only when both fields are non-empty, and disables it otherwise.
            if (!etPhone.getText().toString().equals("") && !etCode.getText().toString().equals("")) {
                tvCmmit.setAlpha(1.0f);
                tvCmmit.setClickable(true);
            } else {
                tvCmmit.setClickable(false);
            }
        }
    };
}
