/*
 * Screen that starts a phone-number change by requesting a verification code for the number held
 * in UserInfoConfig. Clicks arrive through onclicks: back closes the screen, and the send view
 * calls sendCode. sendCode posts the mobile number with type "1" and shows either the server's msg
 * or the error text as a toast. A per-second countdown on the send view is driven by mTimer,
 * mTimerTask and second, and onDestroy cancels the timer so no tick runs after the screen is gone.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.graphics.Color;
import android.view.View;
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

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdatePhoneActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_send_code)
    TextView tvSend;
    /**
     * Built in initView; the countdown uses it to color the seconds part of the send view's label.
     */
    StringFormatUtil formatUtil = null;

    private Timer mTimer;//计数器
    private TimerTask mTimerTask;//计时器的任务
    /**
     * Seconds left in the countdown, shared across ticks; set back to 60 when it reaches zero so
     * the next countdown starts full.
     */
    private int second = 60;

    @Override
    public int getLayout() {
        return R.layout.activity_user_update_phone;
    }

    @Override
    public void initView() {
        tvTitle.setText("更改手机号码");
        formatUtil = new StringFormatUtil(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Bound through the view binding, which sends both ids here; the switch on the id picks the
     * action.
     */
    @OnClick({R.id.back, R.id.tv_send_code})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send_code:
                sendCode();
                break;
        }
    }

    private void sendCode() {
        // An empty stored phone number stops the method before any request is made.
        if (UserInfoConfig.INSTANCE.getUserInfo().getPhone().equals("")) {
            ToastUtils.showToast(mActivity, "手机号为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", UserInfoConfig.INSTANCE.getUserInfo().getPhone());
        // Type "1" is the same value UserVerifyActivity sends with its code request.
        map.put("type", "1");
        // onSuccess shows the msg field, and optString yields an empty string when the response
        // has no msg.
        HttpConnection.CommonRequest(false, URLConst.URL_USER_SEND_CODE, map, null, new RequestListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) throws JSONException {
                ToastUtils.showToast(UserUpdatePhoneActivity.this, result.optString("msg"));
            }

            @Override
            public void onError(String error) {
                ToastUtils.showToast(UserUpdatePhoneActivity.this, error);
            }
        });
    }

    /**
     * Disables and grays the send view, then ticks once a second on the Timer's thread, and each
     * tick moves to the UI thread because views may only be changed there. Starting at 60, the
     * first tick runs at once, shows "60s后重新发送" and decrements; ticks 60 through 1 update the
     * label, and the 61st tick sees 0 and restores the view.
     */
    private void startCountingDown() {
        tvSend.setClickable(false);
        tvSend.setTextColor(Color.parseColor("#999999"));
        // Timer and task are created only when no countdown is already running.
        if ((mTimer == null)) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (second == 0) {
                                tvSend.setClickable(true);
                                tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                second = 60;
                                tvSend.setText("获取验证码");
                                // cancel stops further ticks, and nulling the field lets the next
                                // countdown build a fresh Timer, since a cancelled Timer cannot
                                // schedule again.
                                mTimer.cancel();
                                mTimer = null;
                            } else {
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
        }
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending tick from changing views after the activity is
        // destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
