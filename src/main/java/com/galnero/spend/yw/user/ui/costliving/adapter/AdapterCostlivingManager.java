/*
 * Shows RechargePayment entries as rows from item_costliving_manager. Each row is a single text
 * view carrying the entry's name, with its image drawn to the left of the text. The position is
 * saved as the item view id at bind time, and a tap anywhere on the row reads it back to pass the
 * matching entry to the abstract itemClick.
 */
package com.galnero.spend.yw.user.ui.costliving.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.model.RechargePayment;

import java.util.List;

/**
 * 缴费管理
 */
public abstract class AdapterCostlivingManager extends RecyclerView.Adapter<AdapterCostlivingManager.ViewHolderCostlivingManager> {
    private List<RechargePayment> list;

    public AdapterCostlivingManager(List<RechargePayment> list) {
        this.list = list;
    }

    @Override
    public ViewHolderCostlivingManager onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderCostlivingManager(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_costliving_manager, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderCostlivingManager holder, int position) {
        // Rows are recycled, so the id must be rewritten on every bind or a click would resolve to
        // the position the view held before.
        holder.itemView.setId(position);
        holder.fill(list.get(position));
    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : this.list.size();
    }

    public class ViewHolderCostlivingManager extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolderCostlivingManager(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.text);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here v is the item view itself, so its id is the position stored during
                    // binding.
                    itemClick(list.get(v.getId()));
                }
            });
        }

        public void fill(RechargePayment payment) {
            if (textView != null) {
                textView.setText(payment.getName());
                // In this int overload the arguments are drawable resource ids. The image goes on
                // the left, and 0 leaves the top, right and bottom with no drawable.
                textView.setCompoundDrawablesWithIntrinsicBounds(payment.getImage(), 0, 0, 0);
            }
        }
    }

    public abstract void itemClick(RechargePayment rechargePayment);
}
