/*
 * Shows payment records grouped into sections. Each outer item is a list of beans whose first
 * entry supplies the section's date label. Every section row holds its own vertical RecyclerView
 * backed by an AdapterPaymentRecord, and that nested adapter forwards taps on a record to this
 * adapter's abstract itemClick. The outer update replaces or appends whole groups, and binding a
 * section hands its group to the nested adapter.
 */
package com.galnero.spend.yw.user.ui.costliving.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.model.PaymentRecord;

import java.util.List;

/**
 * 缴费记录
 */
public abstract class AdapterPaymentRecords extends RecyclerView.Adapter<AdapterPaymentRecords.ViewHolderPaymentRecords> {
    private List<List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean>> list;


    public AdapterPaymentRecords(List<List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean>> list) {
        this.list = list;
    }

    /**
     * 更新
     *
     * @param list  集合
     * @param alter 是否追加
     */
    public void update(List list, boolean alter) {
        if (list != null) {
            if (this.list == null || !alter) {
                this.list = list;
            } else {
                // Appending adds whole groups and never merges into an existing one: 2 groups plus
                // 1 gives 3, even when dates repeat.
                this.list.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolderPaymentRecords onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderPaymentRecords(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_reacord, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderPaymentRecords holder, int position) {
        // The id is stored to follow the same pattern as the other adapters; no listener in this
        // class reads it.
        holder.itemView.setId(position);
        holder.fill(list.get(position));
    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : this.list.size();
    }

    public class ViewHolderPaymentRecords extends RecyclerView.ViewHolder {
        private TextView textTime;
        private RecyclerView recyclerView;

        public ViewHolderPaymentRecords(View itemView) {
            super(itemView);
            textTime = (TextView) itemView.findViewById(R.id.textTime);
            // Each holder builds its nested list once, starting with an adapter over a null list
            // that shows zero rows until fill supplies data.
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler);
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(new AdapterPaymentRecord(null) {
                @Override
                public void itemClick(PaymentRecord.ListRechargeOrderPageInfoBean.ListBean bean) {
                    // Qualifying with the outer class routes the nested tap to this adapter's
                    // abstract itemClick, not to the nested adapter's own method.
                    AdapterPaymentRecords.this.itemClick(bean);
                }
            });
        }

        public void fill(List<PaymentRecord.ListRechargeOrderPageInfoBean.ListBean> list) {
            // The header comes from the group's first bean, so every group must be non-empty or
            // get(0) throws IndexOutOfBoundsException. After the header is set, the nested adapter
            // is given the group list as its backing list.
            textTime.setText(list.get(0).getDateLabel());
            ((AdapterPaymentRecord) recyclerView.getAdapter()).update(list, false);
        }
    }

    public abstract void itemClick(PaymentRecord.ListRechargeOrderPageInfoBean.ListBean listBean);
}
