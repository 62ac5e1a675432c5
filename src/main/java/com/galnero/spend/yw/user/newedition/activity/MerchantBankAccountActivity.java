/*
 * Shows a merchant's proceeds bank account taken from the "bankBean" parcelable extra; if there
 * are no extras or no such entry, the three text views keep their layout contents.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;
import com.galnero.spend.yw.user.newedition.bean.MerchantBankAccountBean;

/**
 * Shows the merchant's bank proceeds account ("bankBean", a MerchantBankAccountBean.DataBean): its
 * type, its number and what the bank said about it.
 */
public class MerchantBankAccountActivity extends NewBaseActivity {

    private MerchantBankAccountBean.DataBean bankBean;

    @Override
    public int getLayout() {
        return R.layout.activity_merchant_bank_account;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("营业额到账账户");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bankBean = bundle.getParcelable("bankBean");
        }
        // An account type of 2 shows 对公账户 and any other value shows 个人账户; the remark line prefers
        // resultDesc and falls back to remark only when resultDesc is null, so an empty resultDesc
        // is still shown.
        if (bankBean != null) {
            ((TextView) findViewById(R.id.tv_merchant_bank_type)).setText(bankBean.getAccountType() == 2 ? "对公账户" : "个人账户");
            ((TextView) findViewById(R.id.tv_merchant_bank_accno)).setText(bankBean.getBankAccno());
            ((TextView) findViewById(R.id.tv_merchant_bank_remark)).setText(
                    bankBean.getResultDesc() != null ? bankBean.getResultDesc() : bankBean.getRemark());
        }
    }

    @Override
    public void initData() {
    }
}
