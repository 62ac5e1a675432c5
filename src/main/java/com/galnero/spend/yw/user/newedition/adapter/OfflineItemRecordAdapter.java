/*
 * Lists balance-detail records with an avatar, user name, order number, time and amount. The base
 * class BaseRVAdapter holds context and list and is given the row layout through getLayoutId and
 * the holder factory through getViewHolder. onBindViewHolder fills a Holder from the record at its
 * position. Null records and null text fields are skipped rather than shown.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.OfflineRecordEntity;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.view.CircleTransform;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class OfflineItemRecordAdapter extends BaseRVAdapter<OfflineRecordEntity.DataBean.ListBean.SellerBalanceDetailVOListBean,OfflineItemRecordAdapter.Holder> {
    public OfflineItemRecordAdapter(Context context, List<OfflineRecordEntity.DataBean.ListBean.SellerBalanceDetailVOListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(OfflineItemRecordAdapter.Holder holder, int position) {
        OfflineRecordEntity.DataBean.ListBean.SellerBalanceDetailVOListBean dataBean = list.get(position);
        // A null entry leaves the row exactly as it was last bound, because nothing is reset here.
        if (dataBean != null){
            // Each field is written only when it is non-null, so a recycled row keeps the previous
            // record's value for any field that is null in this one.
            if (dataBean.getPhotoUrl() != null){
                // The CircleTransform is applied as an optional transform, and the placeholder
                // shows while the photo loads.
                Glide.with(context).load(dataBean.getPhotoUrl()).apply(new RequestOptions().optionalTransform(new CircleTransform()).placeholder(R.drawable.ic_place_pic)).into(holder.ivHead);
            }
            if (dataBean.getUserName() != null){
                holder.tvName.setText(dataBean.getUserName());
            }
            if (dataBean.getOrderNum() != null){
                holder.tvOrder.setText("订单号："+dataBean.getOrderNum());
            }
            if (dataBean.getChangeTime() != null){
                holder.tvTime.setText(dataBean.getChangeTime());
            }
            // Colour and amount are set without any null check, so they never carry over from a
            // recycled row.
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.textColorBlackH1));
            // The amount is formatted by FloatUtils.priceNums with no currency prefix.
            holder.tvMoney.setText(FloatUtils.priceNums(dataBean.getPayCount()));
        }
    }

    @Override
    protected OfflineItemRecordAdapter.Holder getViewHolder(View root) {
        return new OfflineItemRecordAdapter.Holder(root);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_received_record;
    }

    class Holder extends BaseRVHolder{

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
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is checked against -1 and against the list size before the list
                    // is read, so a tap during a removal cannot index out of range.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition() && list.get(getAdapterPosition()) != null){
                        new Bundle();
                    }
                }
            });
        }
    }
}
