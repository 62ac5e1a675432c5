/*
 * Lets a user reset the pay password. It shows the stored phone number, asks the presenter to send
 * a verification code to it, and submits the code with a new password once both password fields
 * match. After the presenter reports the code was sent, a one-second Timer counts the send button
 * down from 60 with a highlighted seconds label, switching to the UI thread for each tick. The
 * timer is cancelled when the count reaches zero or the activity is destroyed.
 */
package com.galnero.spend.yw.user.ui.pay.find;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.ActivityManager;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

import java.util.Timer;
import java.util.TimerTask;

public class FindPayPasswdActivity extends BaseActivity<FindPayPasswdPresenter> implements FindPayPasswdContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_pay_send_code)
    TextView tvSend;
    @BindView(R.id.tv_pay_passwd_phone)
    TextView tvPhone;
    @BindView(R.id.et_pay_passwd_code)
    EditText etCode;
    @BindView(R.id.et_pay_passwd)
    EditText etPasswd;
    @BindView(R.id.et_pay_passwd_sure)
    EditText etSurePasswd;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Seconds left on the resend countdown. It is reset to 60 when it reaches zero, so the next
     * send starts from the full count.
     */
    private int second = 60;
    StringFormatUtil formatUtil;

    @OnClick({R.id.tv_pay_send_code, R.id.ibtn_bar_left, R.id.btn_pay_passwd_sure})
    public void onclick(View v) {
        // No branch runs unless FilterDoubleClick.filter() returns true, on top of the debouncing
        // set up in the binding.
        if (FilterDoubleClick.filter()) {
            switch (v.getId()) {
                case R.id.tv_pay_send_code:
                    // Sends to the phone shown on screen, as filled in by initData, with type 4.
                    // The presenter then checks that it is non-empty and 11 characters long.
                    mPresenter.SendCode(tvPhone.getText().toString(), 4);
                    break;
                case R.id.ibtn_bar_left:
                    ActivityManager.getInstance().finishActivity();
                    break;
                case R.id.btn_pay_passwd_sure:
                    // The match compares the raw text, so two empty fields pass it and reach the
                    // presenter, which then rejects the empty password.
                    if (etPasswd.getText().toString().equals(etSurePasswd.getText().toString())) {
                        // The refresh token, not the access token, is passed as the first
                        // argument.
                        mPresenter.SetPasswd(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), etCode
                                .getText().toString(), etPasswd.getText().toString(), 4);
                    } else {
                        ToastUtils.showToast(mActivity, "两次输入密码不一致");
                    }
                    break;
            }
        }
    }

    @Override
    public void success() {
        DialogUtils.DialogJoin(mActivity, "设置成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {
                // The activity closes only once the success dialog is dismissed.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks that would otherwise post UI updates to a destroyed
        // activity.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public FindPayPasswdPresenter getPresenter() {
        return new FindPayPasswdPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_set_pay_passwd;
    }

    @Override
    public void initView() {
        initBarView();
        formatUtil = new StringFormatUtil(mActivity);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("找回支付密码");
    }

    @Override
    public void initData() {
        if (UserInfoConfig.INSTANCE.getUserInfo()!=null)
            tvPhone.setText(UserInfoConfig.INSTANCE.getUserInfo().getPhone());
    }

    @Override
    public void SendSuccess() {
        startNextCountingDown();
    }

    private void startNextCountingDown() {
        // The button is disabled and greyed before the first tick, so another send cannot start
        // while the countdown runs.
        tvSend.setClickable(false);
        tvSend.setTextColor(Color.parseColor("#999999"));
        // A running timer is kept rather than replaced, so repeated send successes during a
        // countdown do not start a second one.
        if (mTimer==null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Worked trace: the first tick shows 60s and decrements; after ticks
                            // for 60 down to 1, the 61st tick sees 0, restores the button and
                            // stops the timer, about a minute after the send.
                            if (second == 0) {
                                tvSend.setClickable(true);
                                tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                second = 60;
                                tvSend.setText("获取验证码");
                                mTimer.cancel();
                                mTimer = null;
                            } else {
                                formatUtil.setAllstr(second + "s" + "后重新发送");
                                formatUtil.setColor(R.color.login_red_btn);
                                formatUtil.setStr(second + "s");
                                tvSend.setText(formatUtil.fillColor());
                                second--;
                            }
                        }
                    });
                }
            };
            // A zero delay and a 1000 ms period, so the first label appears immediately.
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }
}
