/*
 * Lists offline store payment records grouped by date. Each row shows a date label, an income
 * total and a nested vertical RecyclerView of that group's detail entries. The class keeps its own
 * context and list fields beside the base class's, and onBindViewHolder reads its own list while
 * setList keeps both in step. A new OfflineItemRecordAdapter is built for the nested list on every
 * bind.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.OfflineRecordEntity;
import com.galnero.spend.yw.user.newedition.adapter.OfflineItemRecordAdapter;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

/**
 * 到店支付记录适配器
 */

public class OfflineRecordAdapter extends BaseRVAdapter<OfflineRecordEntity.DataBean.ListBean, OfflineRecordAdapter.Holder> {

    private Context context;
    private List<OfflineRecordEntity.DataBean.ListBean> list;

    public OfflineRecordAdapter(Context context, List<OfflineRecordEntity.DataBean.ListBean> list) {
        super(context, list);
        // Both fields are stored here so binding can read this class's list right away.
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list that onBindViewHolder reads.
     */
    public void setList(List<OfflineRecordEntity.DataBean.ListBean> list) {
        this.list = list;
        // Assigning super.list too keeps the base field and this class's hiding field pointing at
        // the same list.
        super.list = list;
        // Rebinds every visible row, since no changed range is tracked.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_rv_offline_record;
    }

    @Override
    protected Holder getViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final OfflineRecordEntity.DataBean.ListBean itemBean = list.get(position);
        if (itemBean != null) {
            // If the label is null, the date is cleared so a recycled row shows no stale date.
            if (itemBean.getDateLable() != null)
                holder.tv_phone_record_date.setText(itemBean.getDateLable());
            else
                holder.tv_phone_record_date.setText("");

            holder.tv_record_price.setText("收入总计" + "¥" + FloatUtils.priceNums(itemBean.getTotalCount()));
            // list.get(position) is the same itemBean. The nested adapter and layout manager are
            // created anew on each bind, so a recycled row's inner list always shows the current
            // group's detail entries.
            OfflineItemRecordAdapter offlineItemRecordAdapter = new OfflineItemRecordAdapter(context,list.get(position).getSellerBalanceDetailVOList());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            // VERTICAL is already the LinearLayoutManager default, so this only makes the
            // orientation explicit.
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            holder.rv_phone_record.setLayoutManager(linearLayoutManager);
            holder.rv_phone_record.setAdapter(offlineItemRecordAdapter);

        }
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_phone_record_date)
        TextView tv_phone_record_date;
        @BindView(R.id.tv_record_price)
        TextView tv_record_price;
        @BindView(R.id.rv_phone_record)
        RecyclerView rv_phone_record;


        public Holder(View itemView) {
            super(itemView);

        }


    }
}
