/*
 * Lists balance-detail records with an avatar, user name, time and amount, and draws a divider
 * under each row except the last. BaseRVAdapter holds context and list and takes the
 * item_received_record_old layout and the Holder factory from the two overrides. onBindViewHolder
 * fills a Holder from the record at its position and decides whether the divider shows. Null
 * records and null text fields are skipped rather than shown.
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

public class OldOfflineItemRecordAdapter extends BaseRVAdapter<OfflineRecordEntity.DataBean.ListBean.SellerBalanceDetailVOListBean,OldOfflineItemRecordAdapter.Holder> {
    public OldOfflineItemRecordAdapter(Context context, List<OfflineRecordEntity.DataBean.ListBean.SellerBalanceDetailVOListBean> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(OldOfflineItemRecordAdapter.Holder holder, int position) {
        OfflineRecordEntity.DataBean.ListBean.SellerBalanceDetailVOListBean dataBean = list.get(position);
        // A null entry leaves the row, divider included, exactly as it was last bound.
        if (dataBean != null){
            // Fields are written only when non-null, so a recycled row keeps the previous record's
            // photo, name or time wherever this record has null.
            if (dataBean.getPhotoUrl() != null){
                Glide.with(context).load(dataBean.getPhotoUrl()).apply(new RequestOptions().optionalTransform(new CircleTransform()).placeholder(R.drawable.ic_place_pic)).into(holder.ivHead);
            }
            if (dataBean.getUserName() != null){
                holder.tvName.setText(dataBean.getUserName());
            }
            if (dataBean.getChangeTime() != null){
                holder.tvTime.setText(dataBean.getChangeTime());
            }
            // Colour and amount are always set, so they never carry over from a recycled row.
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.textColorBlackH1));
            holder.tvMoney.setText(FloatUtils.priceNums(dataBean.getPayCount()));
            // With 3 records, rows 0 and 1 show viewLine and row 2 hides it. Both branches set the
            // visibility, so a recycled row never keeps the other state. If rows are appended, the
            // old last row changes only when it is rebound.
            if (position == list.size()-1){
                holder.viewLine.setVisibility(View.GONE);
            } else {
                holder.viewLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected OldOfflineItemRecordAdapter.Holder getViewHolder(View root) {
        return new OldOfflineItemRecordAdapter.Holder(root);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_received_record_old;
    }

    class Holder extends BaseRVHolder{

        @BindView(R.id.tv_received_record_name)
        TextView tvName;
        @BindView(R.id.tv_received_record_time)
        TextView tvTime;
        @BindView(R.id.tv_received_record_money)
        TextView tvMoney;
        @BindView(R.id.iv_received_record_head)
        ImageView ivHead;
        @BindView(R.id.viewLine)
        View viewLine;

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
