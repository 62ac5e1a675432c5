/*
 * Shows the details of one air order passed in through the launching intent, and uses no
 * presenter. initView reads the OrderEntity stored under "order_detail" in the extras, and
 * initData copies its fields into the bound text and image views. initData therefore relies on
 * initView having run first. The header back button closes the screen, and the call row dials the
 * order's contact phone, both behind a double-click filter.
 */
package com.galnero.spend.yw.user.ui.order.air;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.entity.OrderEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.FilterDoubleClick;

public class AirOrderDetailActivity extends BaseActivity {

    @BindView(R.id.ibtn_bar_left)
    ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
    TextView tvName;

    @BindView(R.id.tv_air_order_type)
    TextView tvStatus;
    @BindView(R.id.iv_air_order_type)
    ImageView ivType;
    @BindView(R.id.tv_air_detail_start_place)
    TextView tvFrom;
    @BindView(R.id.tv_air_detail_end_place)
    TextView tvTo;
    @BindView(R.id.tv_air_detail_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_air_detail_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_air_detail_model)
    TextView tvModel;
    @BindView(R.id.tv_air_order_time)
    TextView tvTime;
    @BindView(R.id.tv_air_order_person)
    TextView tvPerson;
    @BindView(R.id.tv_air_order_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_air_order_phone)
    TextView tvPhone;
    @BindView(R.id.tv_air_order_no)
    TextView tvNo;

    /**
     * Stays null if the extra is absent; initData then leaves every view as laid out, and the call
     * row does nothing.
     */
    OrderEntity detail = null;

    @OnClick({R.id.ibtn_bar_left, R.id.ll_air_order_detail_call})
    public void onclick(View view) {
        // Clicks that the filter rejects are ignored entirely.
        if (FilterDoubleClick.filter()) {
            switch (view.getId()) {
                case R.id.ibtn_bar_left:
                    finish();
                    break;

                case R.id.ll_air_order_detail_call:
                    // A null or empty contact phone makes the call row do nothing.
                    if (detail != null && detail.getContactPhone() != null
                            && !detail.getContactPhone().isEmpty()) {
                        CommonUtils.callPhone(mActivity, detail.getContactPhone());
                    }
                    break;
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_air_order_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        // No presenter: this screen only displays the data passed in.
        return null;
    }

    @Override
    public void initView() {
        // The back button and title are set up before the order is read.
        initBarView();
        Bundle bundle = getIntent().getExtras();
        detail = (OrderEntity) bundle.getSerializable("order_detail");
    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("订单详情");
    }

    @Override
    public void initData() {
        if (detail != null) {
            // State 6 shows the completed text with the finished icon; any other state shows the
            // awaiting-ticket text with the air-order icon.
            if (detail.getOrderState() == 6) {
                tvStatus.setText("已完成");
                ivType.setBackgroundResource(R.drawable.ic_order_finish);
            } else {
                tvStatus.setText("待出票");
                ivType.setBackgroundResource(R.drawable.ic_air_order);
            }

            // Each field is set only when non-null, so a missing value keeps the layout's default
            // text.
            if (detail.getFlightCompanyName() != null) {
                tvModel.setText(detail.getFlightCompanyName());
            }
            if (detail.getDepTime() != null) {
                tvStartTime.setText(detail.getDepTime());
            }
            if (detail.getArriTime() != null) {
                tvEndTime.setText(detail.getArriTime());
            }
            if (detail.getBegincity() != null) {
                tvFrom.setText(detail.getBegincity());
            }
            if (detail.getEndcity() != null) {
                tvTo.setText(detail.getEndcity());
            }
            if (detail.getOutdate() != null) {
                tvTime.setText(detail.getOutdate());
            }
            if (detail.getAriContactName() != null) {
                tvPerson.setText(detail.getAriContactName());
            }
            // The passenger string is split on commas and its third part goes to the ID card view.
            // For example, "a,b,c" shows "c", while "a,b" or a string with no comma leaves the
            // view unchanged.
            if (detail.getPassagers() != null && detail.getPassagers().contains(",")) {
                String[] spps = detail.getPassagers().split(",");
                if (spps.length >= 3) {
                    tvIdcard.setText(spps[2]);
                }
            }
            if (detail.getContactPhone() != null) {
                tvPhone.setText(detail.getContactPhone());
            }
            if (detail.getOrderNum() != null) {
                tvNo.setText(detail.getOrderNum());
            }
        }
    }
}
