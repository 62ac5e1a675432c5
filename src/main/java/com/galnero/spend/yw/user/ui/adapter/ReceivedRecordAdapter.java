/*
 * Shows a list of amount records as rows with a round avatar, a name, a time and an amount.
 * getLayoutId names the row layout and getViewHolder wraps a row view in a Holder; both are
 * supplied to the base adapter, which also holds the list and context used here. onBindViewHolder
 * reads the entity at the row's position and fills the holder. The holder's fields are annotated
 * with view ids and are assigned by the generated binding class.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.AmountRecordEntity;
import com.galnero.spend.yw.user.view.CircleTransform;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class ReceivedRecordAdapter extends BaseRVAdapter<AmountRecordEntity, ReceivedRecordAdapter.Holder> {
    /**
     * The list is handed unchanged to the base adapter, which exposes it as list.
     */
    public ReceivedRecordAdapter(Context context, List<AmountRecordEntity> liat) {
        super(context, liat);
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A null entry leaves the three texts blank and does not touch the avatar.
        AmountRecordEntity data = list.get(position);
        // Texts are cleared first, so null entries and null fields leave the row blank.
        holder.tvName.setText("");
        holder.tvTime.setText("");
        holder.tvMoney.setText("");
        if (data != null) {
            // The avatar is loaded from the entity's file path with a circle transform, and the
            // placeholder drawable shows until the image arrives.
            Glide.with(context)
                    .load(data.getFilePath())
                    .apply(new RequestOptions()
                            .optionalTransform(new CircleTransform())
                            .placeholder(R.drawable.ic_place_pic))
                    .into(holder.ivHead);
            if (data.getNickName() != null) {
                holder.tvName.setText(data.getNickName());
            }
            if (data.getCreateTime() != null) {
                holder.tvTime.setText(data.getCreateTime());
            }
            if (data.getBalanceVariation() != null) {
                holder.tvMoney.setText(data.getBalanceVariation());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_received_record;
    }

    /**
     * The fields are left package-visible so the generated binding class can assign them directly.
     */
    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_received_record_name)
        TextView tvName;
        @BindView(R.id.tv_received_record_time)
        TextView tvTime;
        @BindView(R.id.tv_received_record_money)
        TextView tvMoney;
        @BindView(R.id.iv_received_record_head)
        ImageView ivHead;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
