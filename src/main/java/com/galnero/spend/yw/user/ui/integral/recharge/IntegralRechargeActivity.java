/*
 * Supplies BaseActivity with a presenter, a layout and view setup for the stock seed purchase
 * screen; the view setup shows the top bar's back button and title, and clicks on the three bound
 * views are routed to onClick.
 */
package com.galnero.spend.yw.user.ui.integral.recharge;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

/**
 * 积分充值花种页面
 */
public class IntegralRechargeActivity extends BaseActivity<IntegralRechargePresenter> implements IntegralRechargeContract.View {
    @Override
    public IntegralRechargePresenter getPresenter() {
        return new IntegralRechargePresenter(this, this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_integral_recharge;
    }

    @Override
    public void initData() {

    }

    /**
     * Assigned by IntegralRechargeActivity_ViewBinding, which writes these package-visible fields
     * directly, so they must not be private.
     */
    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;//返回按钮
    @BindView(R.id.tv_top_name)
    TextView tvName;//标题
    @Override
    public void initView() {
        initBarView();
    }

    /**
     * Sets the back icon and the title text on the shared top-bar views bound as ibtnBarLeft and
     * tvName, and makes both visible.
     */
    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("购买库存花种");
    }

    /**
     * Clicks are handled only when FilterDoubleClick.filter() returns true; the back button then
     * finishes the activity.
     */
    @OnClick({R.id.fl_integral_recharge_type, R.id.ibtn_bar_left, R.id.tv_integral_recharge_sure})
    public void onClick(View v) {
        if (FilterDoubleClick.filter()) {
            switch (v.getId()) {
                case R.id.fl_integral_recharge_type://充值方式
                    break;
                case R.id.ibtn_bar_left://返回按钮
                    finish();
                    break;
                case R.id.tv_integral_recharge_sure://充值确定
                    break;
                default:
                    break;
            }
        }
    }
}
