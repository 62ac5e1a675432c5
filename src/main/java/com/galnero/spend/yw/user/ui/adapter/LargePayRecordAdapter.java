/*
 * Lists payment records grouped under date labels, where each group row holds its own vertical
 * RecyclerView of that group's payments. onBindViewHolder sets the label and gives the inner list
 * a fresh LargeItemRecordAdapter over the group's getLargePaymentList.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.adapter.LargeItemRecordAdapter;
import com.galnero.spend.yw.user.newedition.bean.LargeRecord;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

@SuppressWarnings("ALL")
public class LargePayRecordAdapter extends BaseRVAdapter<LargeRecord.DataBean.ListBean, LargePayRecordAdapter.Holder> {

    /**
     * Callback taking an int type; setClicks stores it in listener, which stays null until set.
     */
    public interface OnItemClickListener {
        public void onItemClicked(int type);
    }

    public LargePayRecordAdapter(Context context, List<LargeRecord.DataBean.ListBean> list) {
        super(context, list);
    }

    OnItemClickListener listener;

    public void setClicks(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        LargeRecord.DataBean.ListBean bean = list.get(position);

        if (bean != null) {
            // A null date label clears the date view.
            if (bean.getDateLabel() != null) {
                holder.tv_phone_record_date.setText(bean.getDateLabel());
            } else {
                holder.tv_phone_record_date.setText("");
            }
            // A new adapter and layout manager are attached on every bind, so a recycled row never
            // shows the payments of the group it held before.
            LargeItemRecordAdapter adapter = new LargeItemRecordAdapter(context, list.get(position).getLargePaymentList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            // The inner list needs its own layout manager before it can lay out items. The
            // vertical orientation stacks the group's payments one per line.
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            holder.rv_phone_record.setLayoutManager(layoutManager);
            holder.rv_phone_record.setAdapter(adapter);
        }


    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        // Each group row inflates this layout, which must contain the three ids that the Holder
        // binder requires.
        return R.layout.item_rv_offline_record;
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_phone_record_date)
        TextView tv_phone_record_date;
        @BindView(R.id.rv_phone_record)
        RecyclerView rv_phone_record;
        @BindView(R.id.tv_record_price)
        TextView tv_record_price;

        public Holder(View view) {
            super(view);
        }
    }
}
