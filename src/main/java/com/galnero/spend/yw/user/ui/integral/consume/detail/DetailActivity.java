/*
 * Shows one spending-point record. The record id comes from the launching intent, DetailPresenter
 * fetches the record with the refresh token, and showDetail fills the amount, type, time, order
 * number and remark fields. The title bar and the fixed amount label are set locally before any
 * data arrives.
 */
package com.galnero.spend.yw.user.ui.integral.consume.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.net.entity.IntegralDetailEntity;
import com.galnero.spend.yw.user.newedition.utils.UserInfoConfig;
import com.galnero.spend.yw.user.utils.StringUtils;

public class DetailActivity extends BaseActivity<DetailPresenter> implements DetailContract.View {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;
    @BindView(R.id.tv_inventory_detail)
    TextView tvDetailName;
    @BindView(R.id.tv_inventory_detail_money)
    TextView tvDetailNum;
    @BindView(R.id.tv_inventory_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_inventory_detail_time)
    TextView tvDetailTime;
    @BindView(R.id.tv_inventory_detail_no)
    TextView tvDetailNo;
    @BindView(R.id.tv_inventory_detail_remark)
    TextView tvDetailRemark;

    /**
     * Stays empty unless the intent supplies an id; an empty id means no request is sent.
     */
    String UserIntegralDetailID = "";

    @Override
    public DetailPresenter getPresenter() {
        return new DetailPresenter(this,this);
    }

    @Override
    public void initView() {
        initBarView();
        // getExtras must return non-null extras here; a missing key leaves the id null.
        UserIntegralDetailID = getIntent().getExtras().getString("UserIntegralDetailID");
    }

    @Override
    public void initData() {
        // The label is set on every load request, independently of the response.
        tvDetailName.setText("消费花种收入金额");
        if (!StringUtils.isEmpty(UserIntegralDetailID)){
            mPresenter.loadDetail(UserIntegralDetailID, UserInfoConfig.INSTANCE.getLogin().getRefresh_token());
        }
    }

    private void initBarView() {
        // Makes the shared top bar's back button and title visible and sets their image and text.
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("消费花种明细");
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inventory_detail;
    }

    @OnClick({R.id.ibtn_bar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
        }
    }

    @Override
    public void showDetail(IntegralDetailEntity entity) {
        // Each field is overwritten only when its value is non-null and non-empty, so a missing
        // value leaves the layout's existing text in place.
        if (entity.getIntegralVariation() != null && !StringUtils.isEmpty(entity.getIntegralVariation())) {
            tvDetailNum.setText(entity.getIntegralVariation());
        }
        if (entity.getIntegralType() != null && !StringUtils.isEmpty(entity.getIntegralType())) {
            tvDetailType.setText(entity.getIntegralType());
        }
        if (entity.getCreateTime() != null && !StringUtils.isEmpty(entity.getCreateTime())) {
            tvDetailTime.setText(entity.getCreateTime());
        }
        if (entity.getOrderNum() != null && !StringUtils.isEmpty(entity.getOrderNum())) {
            tvDetailNo.setText(entity.getOrderNum());
        }
        if (entity.getRemarks() != null && !StringUtils.isEmpty(entity.getRemarks())) {
            tvDetailRemark.setText(entity.getRemarks());
        }
    }
}
