/*
 * Shows the user's bank name and a masked account number, taken from a "bankCardBean" parcelable
 * in the launch extras. The same display is refreshed when a UstaxUpdateUserBankInfo event arrives
 * on the Otto bus. The change button opens the edit screen, whose successful save posts that
 * event.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.GetEcdepoUserInfoBean;
import com.galnero.spend.yw.user.newedition.event.Event;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.squareup.otto.Subscribe;

public class UstaxBankCardActivity extends NewBaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bank_code_hint)
    TextView tvBankCodeHint;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_code)
    TextView tvBankCode;

    /**
     * Stays null when the activity is started without extras or without a "bankCardBean" entry; in
     * that case the bank views keep their layout defaults.
     */
    private GetEcdepoUserInfoBean.DataBean bankCardBean;

    @Override
    public int getLayout() {
        return R.layout.activity_ustax_bank_card;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvTitle.setText("银行卡管理");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bankCardBean = bundle.getParcelable("bankCardBean");
        }
        if (bankCardBean != null) {
            setBankView(bankCardBean.getBankAccno(), bankCardBean.getBankName());
        }
    }

    /**
     * Expects a non-null account number, since it calls length() on it straight away; the name is
     * shown as given.
     */
    void setBankView(String bankAccno, String bankName) {
        int length = bankAccno.length();
        StringBuilder star = new StringBuilder();
        // Keeps up to the first four characters; for an account shorter than four it keeps the
        // whole string.
        String front = bankAccno.substring(0, Math.min(4, length));
        star.append(front);
        // Adds one star per character beyond eight, so for "6222021234567890" (length 16) eight
        // stars follow "6222"; accounts of eight or fewer characters get no stars.
        for (int i = 0; i < length - 8; i++) {
            star.append("*");
        }
        // Starting the tail at no less than front.length() stops the head and tail from
        // overlapping: for "123456" the tail starts at 4 and yields "56", giving "123456", while
        // the 16-digit example gives "6222********7890".
        star.append(bankAccno.substring(Math.max(front.length(), length - 4)));
        // Reuses front to hold the last four characters (or the whole string if shorter) for the
        // hint view, e.g. "7890".
        front = bankAccno.substring(Math.max(0, length - 4));

        tvBankName.setText(bankName);
        tvBankCode.setText(star.toString());
        tvBankCodeHint.setText(front);
    }

    /**
     * Otto calls this for each posted UstaxUpdateUserBankInfo event, provided this activity is
     * registered with the bus, and redraws both views from the event's code and name.
     */
    @Subscribe
    public void ustaxUpdateUserBankInfo(Event.UstaxUpdateUserBankInfo ustaxUpdateUserBankInfo) {
        setBankView(ustaxUpdateUserBankInfo.bankCode, ustaxUpdateUserBankInfo.bankName);
    }


    @OnClick({R.id.back, R.id.tv_change_bank_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_change_bank_card:
                // The new data comes back through the bus event above rather than through an
                // activity result.
                IntentUtils.startActivity(this, UstaxBankCardEditActivity.class);
                break;
        }
    }
}
