/*
 * Fills rows for LargeRecord large-payment entries: getLayoutId and getViewHolder give
 * BaseRVAdapter the row layout and holder, and onBindViewHolder writes phone, order number, time
 * and formatted total into the holder's views, whose fields the ButterKnife @BindView annotations
 * tie to ids in that layout.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.LargeRecord;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

/**
 * Rows of one month's large payments, using item_received_record.
 */
public class LargeItemRecordAdapter extends BaseRVAdapter<LargeRecord.DataBean.ListBean.LargePaymentListBean, LargeItemRecordAdapter.Holder> {
    public LargeItemRecordAdapter(Context context, List<LargeRecord.DataBean.ListBean.LargePaymentListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(LargeItemRecordAdapter.Holder holder, int position) {
        // list comes from BaseRVAdapter.
        LargeRecord.DataBean.ListBean.LargePaymentListBean dataBean = list.get(position);
        // A null entry leaves the views as they are, so a recycled row keeps its previous values.
        if (dataBean != null) {
            // The name view shows the user's phone.
            holder.tvName.setText(dataBean.getUserPhone());
            // The order number is prefixed with a fixed label.
            holder.tvOrder.setText("订单号：" + dataBean.getOrderNumber());
            holder.tvTime.setText(dataBean.getCreateTime());
            // The total is widened to double before FloatUtils.priceNums formats it.
            holder.tvMoney.setText(FloatUtils.priceNums((double) dataBean.getTotalPay()));
        }
    }

    @Override
    protected LargeItemRecordAdapter.Holder getViewHolder(View root) {
        return new LargeItemRecordAdapter.Holder(root);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_received_record;
    }

    class Holder extends BaseRVHolder {

        @BindView(R.id.tv_received_record_name)
        TextView tvName;
        @BindView(R.id.tv_received_record_time)
        TextView tvTime;
        @BindView(R.id.tv_received_record_money)
        TextView tvMoney;
        @BindView(R.id.tv_received_record_order)
        TextView tvOrder;
        @BindView(R.id.iv_received_record_head)
        ImageView ivHead;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
