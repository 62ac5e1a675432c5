/*
 * Shows the user's bound bank card, or an empty state, and routes to the bind or unbind screen. On
 * every resume it asks the presenter to load the card. The presenter calls showBank back, which
 * stores the entity in detail and switches between the card panel and the empty panel. The click
 * handler reads the stored entity and the bind label text that showBank last set to pick the next
 * screen, passing the entity under the "bank_detail" key.
 */
package com.galnero.spend.yw.user.ui.bank;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.BankEntity;
import com.galnero.spend.yw.user.ui.bank.bind.BindCardActivity;
import com.galnero.spend.yw.user.ui.bank.unbind.UnBindCardActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringUtils;

public class BankManagerActivity extends BaseActivity<BankManagerPresenter> implements BankManagerContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_top_right)
    TextView tvRight;
    @BindView(R.id.tv_binding_alipay_card)
    TextView tvBind;
    @BindView(R.id.iv_bank_logo)
    ImageView ivlogo;
    @BindView(R.id.ll_bank_data)
    FrameLayout fl;
    @BindView(R.id.rl_bank)
    RelativeLayout rl;
    @BindView(R.id.tv_bank_no)
    TextView tvNo;
    /**
     * Last entity delivered by showBank. It is null until the first reply arrives and is handed on
     * as-is to whichever screen is opened next.
     */
    BankEntity detail = null;

    @Override
    public BankManagerPresenter getPresenter() {
        // Called by BaseActivity to create mPresenter; this activity serves both as the Android
        // context and as the view callback.
        return new BankManagerPresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bank_manager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initView means that coming back from the bind or unbind
        // screen refreshes the card shown.
        mPresenter.bank();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initBarView();
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("银行卡管理");
    }

    @OnClick({R.id.ibtn_bar_left, R.id.tv_binding_alipay_card, R.id.tv_bank_unbing})
    public void onclick(View view) {
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
            case R.id.tv_bank_unbing:
                bundle = new Bundle();
                // The unbind link always opens the unbind screen with whatever detail holds, even
                // before showBank has run.
                bundle.putSerializable("bank_detail", detail);
                IntentUtils.startActivity(mActivity, UnBindCardActivity.class, bundle);
                break;
            case R.id.tv_binding_alipay_card:
                // The label doubles as the state flag: showBank sets this exact text only when no
                // card number is present, so the empty state opens the bind screen and a bound
                // card opens the unbind screen. Changing the text in showBank without changing it
                // here breaks this routing.
                if (tvBind.getText().toString().equals("绑定银行卡")) {
                    bundle = new Bundle();
                    bundle.putSerializable("bank_detail", detail);
                    IntentUtils.startActivity(mActivity, BindCardActivity.class, bundle);
                } else {
                    bundle = new Bundle();
                    bundle.putSerializable("bank_detail", detail);
                    IntentUtils.startActivity(mActivity, UnBindCardActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void showBank(BankEntity bankEntity) {
        detail = bankEntity;
        // A card counts as bound only when the entity exists and its account number is non-empty;
        // a null entity falls through to the empty panel.
        if (bankEntity != null && !StringUtils.isEmpty(bankEntity.getBankAccNo())) {
            tvBind.setText("更改银行卡");
            fl.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
            Glide.with(mActivity).load(bankEntity.getBank_logo()).into(ivlogo);
            // The display number is set only when present, so otherwise tvNo keeps its earlier
            // text.
            if (!StringUtils.isEmpty(bankEntity.getBankAccNo_query()))
                tvNo.setText(bankEntity.getBankAccNo_query());
        } else {
            fl.setVisibility(View.GONE);
            rl.setVisibility(View.VISIBLE);
            tvBind.setText("绑定银行卡");
        }
    }
}
