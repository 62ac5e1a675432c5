/*
 * A form for binding a bank card, confirmed by an SMS code. initView reads the entity passed under
 * "bank_detail"; when it carries a name or ID number, these are shown as fixed text instead of
 * editable fields. The send-code button asks the presenter for a code, and the presenter's getCode
 * callback starts a 60-second countdown on that button. The next-step button gathers the fields
 * and calls BindBank, whose success callback closes the screen. The agreement link opens a web
 * page inside the app.
 */
package com.galnero.spend.yw.user.ui.bank.bind;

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

public class BindCardActivity extends BaseActivity<BindCardPresenter> implements BindCarkContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_binding_alipay_next_step)
    TextView btnNext;
    @BindView(R.id.et_bank_card_phone)
    EditText etPhone;
    @BindView(R.id.et_real_name)
    EditText etName;
    @BindView(R.id.et_id_card_no)
    EditText etCardNo;
    @BindView(R.id.et_bank_card_no)
    EditText etBankNo;
    @BindView(R.id.et_bank_card_code)
    EditText etCode;
    @BindView(R.id.tv_card_send_code)
    TextView tvSend;
    @BindView(R.id.cb_card)
    CheckBox cb;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_id_card_no)
    TextView tvCardNo;
    /**
     * Builds the coloured countdown label. It is created in initView, before any code request can
     * start a countdown.
     */
    StringFormatUtil formatUtil;
    BankEntity bankEntity = null;
    /**
     * name and cardno are refilled on each next-step click, preferring the entity's values over
     * the edit fields.
     */
    String name = "";
    String cardno = "";

    @Override
    public BindCardPresenter getPresenter() {
        return new BindCardPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_binding_card;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // getExtras is read without a check, so the screen must be started with a bundle.
        // BankManagerActivity always supplies one, but the entity inside may be null.
        bankEntity = (BankEntity) getIntent().getExtras().getSerializable("bank_detail");
        initBarView();
        formatUtil = new StringFormatUtil(mActivity);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("银行卡管理");
        // The two fields are locked independently, so an entity with a name but no ID number still
        // shows the ID edit field.
        if (bankEntity != null) {
            if (!StringUtils.isEmpty(bankEntity.getCustomerName())) {
                tvRealName.setVisibility(View.VISIBLE);
                etName.setVisibility(View.GONE);
                tvRealName.setText(bankEntity.getCustomerName());
            }
            if (!StringUtils.isEmpty(bankEntity.getCertificateId())) {
                tvCardNo.setVisibility(View.VISIBLE);
                etCardNo.setVisibility(View.GONE);
                tvCardNo.setText(bankEntity.getCertificateId());
            }
        }
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_binding_alipay_next_step, R.id.tv_card_send_code, R.id.tv_app_remark})
    public void onClick(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_binding_alipay_next_step:
                // While the agreement box is unchecked, submission stops at a toast and no field
                // is read.
                if (cb.isChecked()) {
                    String phone = etPhone.getText().toString();
                    // This mirrors initBarView: when the edit field was hidden, the entity's value
                    // is sent; otherwise the typed text is sent.
                    if (bankEntity != null && !StringUtils.isEmpty(bankEntity.getCustomerName())) {
                        name = bankEntity.getCustomerName();
                    } else {
                        name = etName.getText().toString();
                    }
                    if (bankEntity != null && !StringUtils.isEmpty(bankEntity.getCertificateId())) {
                        cardno = bankEntity.getCertificateId();
                    } else {
                        cardno = etCardNo.getText().toString();
                    }
                    String bankno = etBankNo.getText().toString();
                    String code = etCode.getText().toString();
                    // "1" and 11 go to the presenter unchanged; the presenter validates the other
                    // fields before any request is made.
                    mPresenter.BindBank(name, "1", cardno, bankno, phone, code, 11);
                } else {
                    ToastUtils.showToast(mActivity, "点击勾选一直花协议");
                }
                break;
            case R.id.tv_card_send_code:
                // The phone is validated in the presenter. The countdown starts only when the
                // presenter reports back through getCode, not on the tap itself.
                mPresenter.sendCode(etPhone.getText().toString());
                break;
            case R.id.tv_app_remark:
                bundle = new Bundle();
                // The agreement page address is built on API_HOST and passed to WebViews under the
                // "url" and "title" keys.
                String url = URLConst.API_HOST + "h5/wenben.html?nameKey=yinhang";
                bundle.putString("url", url);
                bundle.putString("title", "绑卡协议");
                IntentUtils.startActivity(mActivity, WebViews.class, bundle);
                break;
        }
    }

    @Override
    public void getCode(String msg) {
        // msg is unused here because the presenter has already shown it as a toast.
        startCountingDown();
    }

    @Override
    public void success() {
        finish();
    }

    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Counts down from 60 and is set back to 60 when it reaches 0, so the next countdown starts
     * fresh.
     */
    private int second = 60;

    private void startCountingDown() {
        // The button stays disabled and grey until the tick that finds second at 0.
        tvSend.setClickable(false);
        tvSend.setTextColor(Color.parseColor("#999999"));
        // A timer and task are created and scheduled only when no timer exists, so a second reply
        // during the count leaves it running. mTimer is set to null when the count ends.
        if (mTimer == null) {
            mTimer = new Timer();
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread. All view changes, and every
                    // read or write of second, are posted to the UI thread.
                    runOnUiThread(new Runnable() { // UI thread
                        @Override
                        public void run() {
                            // The first tick runs at once and later ticks run every 1000 ms. The
                            // tick at 0 s shows "60s" and leaves 59; the tick at 59 s shows "1s"
                            // and leaves 0; the tick at 60 s restores the button and stops the
                            // timer.
                            if (second == 0) {
                                tvSend.setClickable(true);
                                tvSend.setTextColor(getResources().getColor(R.color.login_red_btn));
                                second = 60;
                                tvSend.setText("发送验证码");
                                mTimer.cancel();
                                // Clearing mTimer lets the next getCode create a new timer.
                                mTimer = null;
                            } else {
                                // The full label and the part passed to setStr, for example "42s"
                                // when second is 42, go to fillColor, which builds the text set on
                                // the button.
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
            mTimer.schedule(mTimerTask, 0, 1000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling on destroy stops further ticks for a finished screen.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
