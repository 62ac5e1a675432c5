/*
 * Verifies the stored phone number before a password is set. Tapping send-code opens a captcha
 * dialog, whose callback reaches handleCallback; on success it passes the whole captcha result to
 * sendCode as the ticket. Only a successful code request starts the 60-second resend countdown.
 * Typing a code enables the commit view, which carries the code and the isSetPassword flag to
 * UserSetPassActivity and closes this screen. onDestroy cancels the countdown timer and dismisses
 * the dialog so neither outlives the activity.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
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

public class UserVerifyActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.tvCmmit)
    TextView tvCmmit;

    StringFormatUtil formatUtil = null;
    private Timer mTimer;//计数器
    private TimerTask mTimerTask;//计时器的任务
    /**
     * Countdown seconds, shared across ticks; set back to 60 when a countdown ends.
     */
    private int second = 60;

    /**
     * Read from the launching intent in initView and passed on to the next screen under the key
     * "setPassword".
     */
    private boolean isSetPassword = true;
    /**
     * Holds at most one captcha dialog; an earlier one is dismissed before a new one is shown.
     */
    private TCaptchaDialog dialog;

    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        public void onCancel(DialogInterface p1) {
        }


    };
    /**
     * Held as a field so every dialog built here reports to the same handleCallback.
     */
    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            handleCallback(jsonObject);
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_user_verify;
    }

    @Override
    public void initView() {
        tvTitle.setText("");
        // The commit view stays unclickable until afterTextChanged finds both the phone label and
        // the code non-empty.
        tvCmmit.setClickable(false);
        // Defaults to true when the launching intent has no such extra.
        isSetPassword = getIntent().getBooleanExtra("isSetPassword", true);
        formatUtil = new StringFormatUtil(mActivity);
        tvLoginPhone.setText(UserInfoConfig.INSTANCE.getUserInfo().getPhone());
        etLoginCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit: if either the phone label or the code is empty the commit
                // view is locked, otherwise it is made fully opaque and clickable. Clearing the
                // code back to empty locks it again.
                if (tvLoginPhone.getText().toString().equals("") || etLoginCode.getText().toString().equals("")) {
                    tvCmmit.setClickable(false);
                } else {
                    tvCmmit.setAlpha(1.0f);
                    tvCmmit.setClickable(true);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back, R.id.tv_send_code,R.id.tvCmmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvCmmit:
                // The code is not checked here; it goes to the next screen under the key "code".
                Intent intent = new Intent(UserVerifyActivity.this, UserSetPassActivity.class);
                intent.putExtra("code", etLoginCode.getText().toString());
                intent.putExtra("setPassword", isSetPassword);
                startActivity(intent);
                // Finishing after the start means going back from the password screen does not
                // return here.
                finish();
                break;
            case R.id.tv_send_code:
                TCaptchaDialogShow();
                break;
        }
    }

    /**
     * Any exception while building or showing the dialog is printed, and the tap then has no other
     * effect.
     */
    private void TCaptchaDialogShow() {
        try {
            if (dialog !=null){
                dialog.dismiss();
            }
            dialog = new TCaptchaDialog(this, true, cancelListener, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, null);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // "ret" is 0 when the captcha was passed; the whole result is sent on as the ticket
    private void handleCallback(JSONObject jsonObject) {
        try {
            Log.e("----jsonObject", jsonObject.toString());
            // getInt throws a JSONException when "ret" is missing or not a number; the catch below
            // handles it, and no code is requested.
            int result = jsonObject.getInt("ret");
            if (result == 0) {
                String.format("验证成功:%s", jsonObject.toString());
                sendCode(jsonObject.toString());
            } else if (result == -1001) {
                ToastUtils.showToast(UserVerifyActivity.this, String.format("验证码加载错误:%s", jsonObject.toString()));
            } else {
                String.format("用戶(可能)关闭验证码未验证成功:%s", jsonObject.toString());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same fields as UserUpdatePhoneActivity's request, plus the ticket. The countdown
     * starts only in onSuccess, so a failed request leaves the send view usable.
     */
    private void sendCode(String ticket) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", UserInfoConfig.INSTANCE.getUserInfo().getPhone());
        map.put("type", "1");
        map.put("ticket", ticket);
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SEND_CODE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                startCountingDown();
                ToastUtils.showToast(UserVerifyActivity.this, result.optString("msg"));
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(UserVerifyActivity.this, error);
            }
        });
    }

    /**
     * Same countdown as in UserUpdatePhoneActivity. Starting at 60, the first tick runs at once
     * with "60s后重新发送", the count drops by one each second, and the 61st tick restores the send
     * view.
     */
    private void startCountingDown() {
        tvSendCode.setClickable(false);
        tvSendCode.setTextColor(Color.parseColor("#999999"));
        if ((mTimer == null)) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // unbind nulls tvSendCode, so a tick that lands after unbinding skips
                            // the view work.
                            if (tvSendCode != null) {
                                if (second == 0) {
                                    tvSendCode.setClickable(true);
                                    tvSendCode.setTextColor(getResources().getColor(R.color.login_red_btn));
                                    second = 60;
                                    tvSendCode.setText("获取验证码");
                                    mTimer.cancel();
                                    mTimer = null;
                                } else {
                                    formatUtil.setAllstr(second + "s后重新发送");
                                    formatUtil.setColor(R.color.login_red_btn);
                                    formatUtil.setStr(second + "s");
                                    if (tvSendCode != null) {
                                        tvSendCode.setText(formatUtil.fillColor());
                                    }
                                    second--;
                                }
                            }
                        }
                    });
                }
            };
        }
        // Schedules only when both a timer and its task exist.
        if (mTimer != null && mTimerTask != null) {
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Dismissing the dialog keeps its window from staying attached to a destroyed activity.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
