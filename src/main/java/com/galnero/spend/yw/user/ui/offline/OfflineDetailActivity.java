/*
 * Shows one offline income record passed in through the intent. initView reads the serializable
 * extra "detail" into entity, and initData fills the text views from it when it is non-null. show
 * displays only the first day in the record's list and that day's first detail item. The day
 * supplies the total and the date label, and the item supplies the payer name, time, order number
 * and amount.
 */
package com.galnero.spend.yw.user.ui.offline;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.BaseActivity;
import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.entity.OfflineRecordEntity;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;

public class OfflineDetailActivity extends BaseActivity {

    @BindView(R.id.ibtn_bar_left)
       ImageButton ibtnBarLeft;
    @BindView(R.id.tv_top_name)
        TextView tvName;

    @BindView(R.id.tv_offline_detail_all_money)
        TextView tvDetailNum;

    @BindView(R.id.tv_offline_detail_type)
        TextView tvDetailType;

    @BindView(R.id.tv_offline_detail_time)
        TextView tvDetailTime;

    @BindView(R.id.tv_offline_detail_no)
        TextView tvDetailNo;

    @BindView(R.id.tv_offline_detail_balance)
       TextView tvDetailBalnce;

    @BindView(R.id.tv_offline_detail_money)
        TextView tvDetailMoney;

    /**
     * Set by initView and read by initData, so initView has to run first.
     */
    OfflineRecordEntity entity=null;
    @Override
    public int getLayout() {
        return R.layout.activity_offline_detail;
    }

    @Override
    public void initView() {

        initBarView();
        Bundle bundle = getIntent().getExtras();
        // Precondition: the starting intent carries extras holding an OfflineRecordEntity under
        // "detail".
        entity=(OfflineRecordEntity) bundle.getSerializable("detail");

    }

    private void initBarView() {
        ibtnBarLeft.setVisibility(View.VISIBLE);
        ibtnBarLeft.setImageResource(R.drawable.back);
        tvName.setVisibility(View.VISIBLE);
        tvName.setText("线下消费明细");
    }

    @Override
    public void initData() {
        if (entity!=null){
            show(entity);

        }

    }

    @OnClick({R.id.ibtn_bar_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibtn_bar_left:
                finish();
                break;
        }
    }

    /**
     * No presenter; the screen only renders data already in the intent.
     */
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    public void show(OfflineRecordEntity entity) {
        // Needs a non-empty day list and, under its first day, a non-empty detail list; every
        // other day and item is ignored.
        OfflineRecordEntity.DataBean.ListBean day = entity.getData().getList().get(0);
        OfflineRecordEntity.DataBean.ListBean.SellerBalanceDetailVOListBean item = day.getSellerBalanceDetailVOList().get(0);
        // The total is formatted by FloatUtils.priceNums and prefixed with the total-income label
        // and a yuan sign.
        tvDetailNum.setText("收入总计" + "¥" + FloatUtils.priceNums(day.getTotalCount()));
        tvDetailType.setText(item.getUserName());
        tvDetailTime.setText(item.getChangeTime());
        tvDetailNo.setText("订单号：" + item.getOrderNum());
        tvDetailBalnce.setText(day.getDateLable());
        tvDetailMoney.setText(FloatUtils.priceNums(item.getPayCount()));
    }
}
