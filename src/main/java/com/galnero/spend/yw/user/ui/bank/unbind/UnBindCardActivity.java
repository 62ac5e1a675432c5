/*
 * Shows a card form filled from a bank entity passed in the intent, requests a verification code
 * and submits the form through the presenter. initView reads the entity before initData copies its
 * non-empty fields into the views, so initData depends on that order. The presenter's code
 * callback getCode starts a one-second countdown on the send button, and success closes the
 * screen. The countdown timer is shared with onDestroy, which stops it.
 */
package com.galnero.spend.yw.user.ui.bank.unbind;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.BankEntity;
import com.galnero.spend.yw.user.ui.webview.WebViews;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.newedition.netconnect.URLConst;

import java.util.Timer;
import java.util.TimerTask;

public class UnBindCardActivity extends BaseActivity<UnBindCardPresenter> implements UnBindCarkContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_binding_alipay_next_step)
    TextView btnNext;
    @BindView(R.id.et_bank_card_phone)
    TextView etPhone;
    @BindView(R.id.et_real_name)
    TextView etName;
    @BindView(R.id.et_id_card_no)
    TextView etCardNo;
    @BindView(R.id.et_bank_card_no)
    TextView etBankNo;
    @BindView(R.id.et_bank_card_code)
    EditText etCode;
    @BindView(R.id.tv_card_send_code)
    TextView tvSend;
    @BindView(R.id.cb_card)
    CheckBox cb;

    /**
     * Created in initView and used only by the countdown ticks to build the button text.
     */
    StringFormatUtil formatUtil;
    @Override
    public UnBindCardPresenter getPresenter() {
        return new UnBindCardPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_unbinding_card;
    }

    @Override
    public void initView() {
        initBarView();

        formatUtil=new StringFormatUtil(mActivity);
        // Assumes the intent carries extras; without a bank_detail entry bankEntity stays null and
        // initData fills nothing.
        bankEntity=(BankEntity)getIntent().getExtras().getSerializable("bank_detail");
    }

    private void initBarView() {

        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);

        tvName.setVisibility(View.VISIBLE);
        tvName.setText("银行卡管理");

        btnNext.setText("解除绑定");
    }
    /**
     * Set in initView and read in initData; null means no field is prefilled.
     */
    BankEntity bankEntity=null;
    @Override
    public void initData() {
        // Each field is set only when its value is non-empty, so the layout's own text stays
        // otherwise.
        if (bankEntity!=null) {
            if (!StringUtils.isEmpty(bankEntity.getCustomerName())) {
                etName.setText(bankEntity.getCustomerName());
            }
            if(!StringUtils.isEmpty(bankEntity.getCertificateId())){
                etCardNo.setText(bankEntity.getCertificateId());
            }
            if(!StringUtils.isEmpty(bankEntity.getBankAccNo())){
                etBankNo.setText(bankEntity.getBankAccNo());
            }
            if(!StringUtils.isEmpty(bankEntity.getPhoneNo())){
                etPhone.setText(bankEntity.getPhoneNo());
            }
        }
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_binding_alipay_next_step,R.id.tv_card_send_code,R.id.tv_app_remark})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_app_remark:
                Bundle bundle2 = new Bundle();
                // Opens the agreement page in the web view, passing the address and title under
                // the keys url and title.
                bundle2.putString("url", URLConst.API_HOST + "h5/wenben.html?nameKey=yinhang");
                bundle2.putString("title", "绑卡协议");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle2);
                break;
            case R.id.tv_binding_alipay_next_step:
                // Submitting requires the agreement box to be checked; otherwise only a toast
                // appears.
                if(cb.isChecked()){
                    String phone = etPhone.getText().toString();
                    String name = etName.getText().toString();
                    String cardNo = etCardNo.getText().toString();
                    String bankNo = etBankNo.getText().toString();
                    String code = etCode.getText().toString();
                    // The second argument is the fixed string "0", the ID field text goes in as
                    // idCard and 12 as bizType; the presenter validates before any request.
                    mPresenter.BindBank(name,"0",cardNo,bankNo,phone,code,12);
                }else{
                    ToastUtils.showToast(mActivity,"点击勾选一直花协议");
                }
                break;
            case R.id.tv_card_send_code:
                // The presenter checks the number; its message callback calls getCode, which
                // starts the countdown.
                mPresenter.sendCode(etPhone.getText().toString());
                break;
        }
    }

    @Override
    public void getCode(String response) {
        startCountingDown();
    }

    @Override
    public void success() {
        finish();
    }

    /**
     * mTimer is non-null exactly while a countdown runs, which keeps startCountingDown from
     * creating a second timer.
     */
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Seconds left to display, counted from 60 down to 1 and reset to 60 when the countdown ends.
     */
    private int second = 60;
    private void startCountingDown() {
        // Disabling the button first keeps repeated clicks from requesting more codes during the
        // countdown.
        tvSend.setClickable(false);
        tvSend.setTextColor(Color.parseColor("#999999"));
        if (mTimer == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer ticks run on a background thread, so view updates and every read and
                    // change of second are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: the first tick comes at once and shows 60s, the 60th shows
                            // 1s and leaves second at 0, and the 61st, about a minute in, restores
                            // the button and stops the timer.
                            if (second == 0) {
                                tvSend.setClickable(true);
                                tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                second = 60;
                                tvSend.setText("发送验证码");
                                // Cancelling and nulling the timer lets the next getCode build a
                                // fresh Timer and task.
                                mTimer.cancel();
                                mTimer = null;
                            } else {
                                // The whole message, its seconds substring and a color go to the
                                // formatter, whose fillColor result becomes the button text.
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
            // Starts with no delay and repeats every 1000 ms.
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks that would otherwise keep updating the views of a destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
