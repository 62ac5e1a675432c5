/*
 * Lets the signed-in user set a payment password using an SMS code sent to their stored phone
 * number. Taps go through onclick to the presenter, which calls back SendSuccess to start a
 * one-second resend countdown, or success to show a dialog and close the screen. The countdown
 * state (mTimer, second) is shared by the runnables the timer posts and by onDestroy.
 */
package com.galnero.spend.yw.user.ui.pay.setting;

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
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

import java.util.Timer;
import java.util.TimerTask;

public class SetPayPasswdActivity extends BaseActivity<SetPayPasswdPresenter> implements SetPayPasswdContract.View {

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
    /**
     * Created in initView and reused on every countdown tick to color only the seconds part of the
     * resend label.
     */
    StringFormatUtil formatUtil;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Seconds left before a code can be resent; it drops by one each tick and is put back to 60
     * when the countdown ends.
     */
    private int second = 60;


    @Override
    public int getLayout() {
        return R.layout.activity_set_pay_passwd;
    }

    @Override
    public SetPayPasswdPresenter getPresenter() {
        return new SetPayPasswdPresenter(this, this);
    }

    @Override
    public void initData() {
        // This displayed number is the value read back and sent when a code is requested.
        tvPhone.setText(UserInfoConfig.INSTANCE.getUserInfo().getPhone());
    }

    @Override
    public void initView() {
        initBarView();
        formatUtil = new StringFormatUtil(mActivity);
    }

    private void initBarView(){
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("设置支付密码");
    }

    @OnClick({R.id.ibtn_bar_left, R.id.btn_pay_passwd_sure, R.id.tv_pay_send_code})
    public void onclick(View view){
        if(FilterDoubleClick.filter()){
            switch (view.getId()){
                case R.id.ibtn_bar_left:
                    finish();
                    break;
                case R.id.tv_pay_send_code:
                    // The same type value 3 is passed to both the code request and the password
                    // request below.
                    mPresenter.SendCode(tvPhone.getText().toString(), 3);
                    break;
                case R.id.btn_pay_passwd_sure:
                    // Both password fields must match before the presenter is called, since the
                    // presenter itself only rejects an empty code or password.
                    if (etPasswd.getText().toString().equals(etSurePasswd.getText().toString()))
                    mPresenter.SetPasswd(UserInfoConfig.INSTANCE.getLogin().getRefresh_token(),
                            etCode.getText().toString(), etPasswd.getText().toString(), 3);
                    else ToastUtils.showToast(mActivity, "两次输入密码不一致");
                    break;
            }
        }
    }

    @Override
    public void SendSuccess() {
        startNextCountingDown();
    }

    private void startNextCountingDown() {
        // The label stops taking clicks and turns grey until the countdown reaches zero, so
        // another code can't be requested meanwhile.
        tvSend.setClickable(false);
        tvSend.setTextColor(Color.parseColor("#999999"));
        if (mTimer == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on a background thread, so view updates are posted to the UI
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // UI thread
                            if (second == 0) {
                                tvSend.setClickable(true);
                                tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                second = 60;
                                tvSend.setText("获取验证码");
                                // A cancelled Timer can't schedule again, so it is dropped to let
                                // the next SendSuccess build a fresh one.
                                mTimer.cancel();
                                mTimer = null;
                            }else{
                                // For second = 42 the whole label is built from the count, and
                                // setStr marks its "42s" part for coloring.
                                formatUtil.setAllstr(second+"s后重新发送");
                                formatUtil.setColor(R.color.login_red_btn);
                                formatUtil.setStr(second+"s");
                                tvSend.setText(formatUtil.fillColor());
                                second--;
                            }
                        }
                    });
                }
            };
            // Ticks at once, then every 1000 ms: the label shows 60 at 0 s down to 1 at 59 s, and
            // the tick at 60 s finds 0 and resets.
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    @Override
    public void success() {
        DialogUtils.DialogJoin(mActivity, "设置成功", new DialogUtils.DialogDismiss() {
            @Override
            public void close() {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no further ticks post updates to the views of a destroyed activity.
        if (mTimer!=null){
            mTimer.cancel();
            mTimer = null;
        }
    }
}
