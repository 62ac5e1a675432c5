/*
 * Shows recharge records in a RecyclerView, one item_broad_record row per BroadRecordEntity, with
 * its type, payment time and amount. The four views are bound through the holder's annotated
 * fields. The holder adds no click listener, so rows only display data.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.BroadRecordEntity;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class BroadRecordAdapter extends BaseRVAdapter<BroadRecordEntity, BroadRecordAdapter.Holder> {

    public BroadRecordAdapter(Context context, List<BroadRecordEntity> list) {
        super(context, list);
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_broad_record;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BroadRecordEntity entity = list.get(position);
        if (entity != null) {
            // Each text is set only when its value is non-null, so a null value leaves the view's
            // previous text in place.
            if (entity.getTypes() != null) {
                holder.tvName.setText(entity.getTypes());

            }
            if (entity.getPayTime1() != null) {
                holder.tvTime.setText(entity.getPayTime1());
            }
            if (entity.getTotalAmount() != null) {
                // The amount is prefixed with a yuan sign and a tab; for example, 100 shows as ¥,
                // then a tab, then 100.
                holder.tvMoney.setText("¥\t"+entity.getTotalAmount());
            }
            // The integral view is hidden on every row that has an entity.
            holder.tvIntegral.setVisibility(View.GONE);
        }
    }

    class Holder extends BaseRVHolder {
        // 充值类型名称
        @BindView(R.id.tv_broad_record_name)
        TextView tvName;
        // 充值时间
        @BindView(R.id.tv_broad_record_time)
        TextView tvTime;
        // 充值金额
        @BindView(R.id.tv_broad_record_money)
        TextView tvMoney;
        // 积分
        @BindView(R.id.tv_broad_record_intrgral)
        TextView tvIntegral;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
