/*
 * Runs a two-step phone-number change: the user first confirms a code sent to the current number,
 * then enters a new number and its code to bind it. The text of tvSure, "下一步" in step one and "确定"
 * in step two, is the only stage marker, and the click handler and the presenter callbacks getCode
 * and result all branch on it. The presenter calls getCode once a code is sent, result once the
 * old code is verified and success once the number is changed, which closes the screen. Each step
 * has its own one-second resend countdown on a background Timer that posts its view updates to the
 * main thread, and onDestroy cancels both timers.
 */
package com.galnero.spend.yw.user.ui.information.update;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.StringFormatUtil;

import java.util.Timer;
import java.util.TimerTask;

public class UpdatePhoneActivity extends BaseActivity<UpdatePhonePresenter> implements UpdatePhoneContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_update_phone_next)
    TextView tvSure;
    @BindView(R.id.tv_phone_remark)
    TextView tvPhone;
    @BindView(R.id.ll_next_top)
    LinearLayout llNext;
    @BindView(R.id.ll_sure)
    LinearLayout llSure;
    @BindView(R.id.tv_pay_send_code)
    TextView tvSend;
    @BindView(R.id.tv_pay_send_new_code)
    TextView tvFinishSend;
    @BindView(R.id.et_update_phone_passwd_code)
    EditText etCode;
    @BindView(R.id.et_update_phone_number)
    EditText etPhone;
    @BindView(R.id.et_update_phone_passwd_new_code)
    EditText etNewCode;

    /**
     * Seconds left in the step-one resend countdown; the tick that finds 0 sets it back to 60.
     */
    private int second = 60;
    /**
     * Seconds left in the step-two resend countdown, kept apart from second so the two steps count
     * down independently.
     */
    private int Finishsecond = 60;
    /**
     * Created in initView and used by both countdowns to colour the "Ns" part of the label, so no
     * countdown may start before initView.
     */
    StringFormatUtil formatUtil;


    @Override
    public int getLayout() {
        return R.layout.activity_update_phone;
    }

    @Override
    public UpdatePhonePresenter getPresenter() {
        return new UpdatePhonePresenter(this, this);
    }

    @Override
    public void initView() {
        initBarView();
        formatUtil = new StringFormatUtil(mActivity);
    }


    private void initBarView()
    {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("修改手机号码");
    }

    @Override
    public void initData() {
        // Both lookups must be non-null; otherwise the label keeps the text from the layout.
        if (UserInfoConfig.INSTANCE.getUserInfo() != null && UserInfoConfig.INSTANCE.getUserInfo().getPhone() != null)
        {
            tvPhone.setText("当前手机号:" + UserInfoConfig.INSTANCE.getUserInfo().getPhone());
        }
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_update_phone_next, R.id.tv_pay_send_code, R.id.tv_pay_send_new_code})
    public void onclick(View view)
    {
        switch (view.getId())
        {
            case R.id.tv_pay_send_code:
                // A code for the stored current number uses type 5's sibling value 6, while a code
                // for the typed new number uses 5; the presenter passes the type through
                // unchanged.
                mPresenter.sendCode(UserInfoConfig.INSTANCE.getUserInfo().getPhone(), 6);
                break;
            case R.id.tv_pay_send_new_code:
                mPresenter.sendCode(etPhone.getText().toString(), 5);
                break;
            case R.id.tv_update_phone_next:
                // Step one verifies the old number; the presenter's result callback then moves the
                // screen to step two.
                if (tvSure.getText().toString().equals("下一步"))
                {
                    mPresenter.VerifyCode(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), UserInfoConfig.INSTANCE.getUserInfo().getPhone(), etCode.getText().toString());
                }
                else
                {
                    // Step two sends the number typed in etPhone with its code; the success
                    // callback finishes the activity.
                    mPresenter.UpdatePhone(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(), etPhone.getText().toString(), etNewCode.getText().toString());
                }

                break;
            case R.id.ibtn_bar_left:
                // In step two, back returns to step one instead of leaving, and restoring "下一步"
                // makes later clicks and callbacks take the step-one branches again.
                if (tvSure.getText().toString().equals("确定"))
                {
                    llNext.setVisibility(View.VISIBLE);
                    llSure.setVisibility(View.GONE);
                    tvName.setText("修改手机号码");
                    tvSure.setText("下一步");
                }
                else
                {
                    finish();
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void getCode() {
        // The current step decides which of the two send buttons starts counting down.
        if (tvSure.getText().toString().equals("下一步"))
        {
            startNextCountingDown();
        }
        else
        {
            startFinishCountingDown();
        }

    }

    @Override
    public void result() {
        // Only moves forward from step one; a call while in step two changes nothing.
        if (tvSure.getText().toString().equals("下一步"))
        {
            llNext.setVisibility(View.GONE);
            llSure.setVisibility(View.VISIBLE);
            tvName.setText("绑定新手机号码");
            tvSure.setText("确定");
        }
    }

    @Override
    public void success() {
        finish();
    }

    /**
     * Non-null while the step-one countdown runs; the null check below uses it so a second request
     * cannot start a second timer.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    private void startNextCountingDown()
    {
        // The button is disabled at once, before the first tick, so it cannot be pressed while the
        // timer starts.
        tvSend.setClickable(false);
        tvSend.setTextColor(Color.parseColor("#999999"));
        // If a timer already runs, only the disabled look above is reapplied and the existing
        // countdown continues.
        if (mTimer == null)
        {
            mTimer = new Timer();

            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask.run executes on the Timer's own thread, so the view and counter
                    // changes are posted to the UI thread and all happen there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // With second at 60, the immediate first tick shows "60s后重新发送" and
                            // each later tick one second less down to "1s"; the next tick finds 0,
                            // re-enables the button, resets the counter and cancels the timer, so
                            // the wait is about 60 seconds.
                            if (second == 0)
                            {
                                tvSend.setClickable(true);
                                tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                second = 60;
                                tvSend.setText("获取验证码");
                                mTimer.cancel();
                                // Clearing the field lets the next sent code create a fresh timer.
                                mTimer = null;
                            }
                            else
                            {
                                formatUtil.setAllstr(second + "s后重新发送");
                                formatUtil.setColor(R.color.login_red_btn);
                                formatUtil.setStr(second + "s");
                                tvSend.setText(formatUtil.fillColor());
                                second--;
                            }
                        }
                    });
                }
            };
            // A zero delay shows the first count immediately, then a tick follows every 1000 ms.
            mTimer.schedule(mTimerTask, 0, 1000);

        }
    }

    private Timer mFinishTimer;
    private TimerTask mFinsihTimerTask;
    /**
     * Same countdown as step one, but on the step-two button with its own counter and timer.
     */
    private void startFinishCountingDown()
    {
        tvFinishSend.setClickable(false);
        tvFinishSend.setTextColor(Color.parseColor("#999999"));
        if (mFinishTimer == null)
        {
            mFinishTimer = new Timer();

            mFinsihTimerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (Finishsecond == 0)
                            {
                                tvFinishSend.setClickable(true);
                                tvFinishSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                Finishsecond = 60;
                                tvFinishSend.setText("获取验证码");
                                mFinishTimer.cancel();
                                mFinishTimer = null;
                            }
                            else
                            {
                                formatUtil.setAllstr(Finishsecond + "s后重新发送");
                                formatUtil.setColor(R.color.login_red_btn);
                                formatUtil.setStr(Finishsecond + "s");
                                tvFinishSend.setText(formatUtil.fillColor());
                                Finishsecond--;
                            }
                        }
                    });
                }
            };
            mFinishTimer.schedule(mFinsihTimerTask, 0, 1000);

        }
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from posting updates to views of a destroyed activity.
        if (mTimer != null)
        {
            mTimer.cancel();
            mTimer = null;
        }

        if (mFinishTimer != null)
        {
            mFinishTimer.cancel();
            mFinishTimer = null;
        }
    }



}
