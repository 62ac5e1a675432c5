/*
 * Shows the result screen after a payment: initView sets up the title bar, reads the "large_money"
 * and "orderId" extras, and requests an award of type "3" for the order. initData then shows the
 * amount with a "¥" prefix. It depends on money already holding the value from initView, because
 * before that it is still "". Both the back button and the commit button only finish the activity,
 * and getPresenter returns null, so no presenter drives this screen.
 */
package com.galnero.spend.yw.user.ui.large.success;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.ui.large.detail.LargePayDetailPresenter;
import com.galnero.spend.yw.user.utils.AwardHelper;
import com.galnero.spend.yw.user.utils.StringUtils;

public class LargePaySuccessActivity extends BaseActivity {
    @BindView(R.id.ibtn_bar_left_clear) ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name) TextView tvName;
    @BindView(R.id.tv_large_sucees_money) TextView tvMoney;

    String money = "";
    String orderId = "";

    @Override
    public void initView() {
        initBarView();
        // getExtras() must not be null here, so the launching intent has to carry a bundle. A
        // missing key gives null, which replaces the "" default.
        money = getIntent().getExtras().getString("large_money");
        orderId=getIntent().getExtras().getString("orderId");
        // Only null skips the award request; an empty orderId still triggers it.
        if(orderId!=null)
            AwardHelper.INSTANCE.requestAward(this, "3", orderId);
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("支付成功");
    }

    @Override
    public void initData() {
        // When money is empty, no text is set and the layout's default stays. For example, "120"
        // shows as "¥120".
        if (!StringUtils.isEmpty(money)) {
            tvMoney.setText("¥" + money);
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_large_pay_success;
    }

    /**
     * Both ids lead to the same result, so the switch only groups them.
     */
    @OnClick({R.id.ibtn_bar_left_clear, R.id.tv_large_suceess_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_bar_left_clear:
                finish();
                break;
            case R.id.tv_large_suceess_commit:
                finish();
                break;
        }
    }

    @Override
    public LargePayDetailPresenter getPresenter() {
        return null;
    }
}
