/*
 * Shows a refund detail screen from activity_return_refund_detail whose only behaviour is closing
 * when backClick is tapped. tvTitle keeps whatever text the layout gives it.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.NewBaseActivity;

/**
 * 退款详情
 */
public class ReturnRefundDetailActivity extends NewBaseActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Override
    public int getLayout() {
        return R.layout.activity_return_refund_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
    @OnClick({R.id.backClick})
    public void onclicks(View view) {
        switch (view.getId()) {
            case R.id.backClick:
                finish();
                break;
        }
    }
}
