/*
 * Shows Denomination amounts as selectable tiles where at most one is marked selected at a time. A
 * tap first reports the tapped item to the abstract itemClick, then rewrites the selection flags
 * in the shared list, then rebinds every row. fill redraws each tile from its flag: selected
 * state, white text when selected, the ff3 color otherwise. update replaces or extends the same
 * list that select later mutates.
 */
package com.galnero.spend.yw.user.ui.costliving.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.costliving.model.Denomination;

import java.util.List;

/**
 * 生活缴费
 */
public abstract class AdapterLivingExpenses extends RecyclerView.Adapter<AdapterLivingExpenses.ViewHolderLivingExpenses> {
    private List<Denomination> list;

    public AdapterLivingExpenses(List<Denomination> list) {
        this.list = list;
    }

    /**
     * 更新
     */
    public void update(List list, boolean alter) {
        if (list != null) {
            // With alter false the caller's list object is stored as is, so select later writes
            // selection flags into that caller's items.
            if (this.list == null || !alter) {
                this.list = list;
            } else {
                this.list.addAll(list);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolderLivingExpenses onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderLivingExpenses(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_living_expenses, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderLivingExpenses holder, int position) {
        holder.itemView.setId(position);
        holder.fill(list.get(position));
    }

    @Override
    public int getItemCount() {
        return this.list == null ? 0 : this.list.size();
    }

    public class ViewHolderLivingExpenses extends RecyclerView.ViewHolder {
        private TextView textAmount,
                textAward;

        public ViewHolderLivingExpenses(View itemView) {
            super(itemView);
            textAmount = (TextView) itemView.findViewById(R.id.textAmount);
            textAward = (TextView) itemView.findViewById(R.id.textAward);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClick runs before select, so the callback still sees the tapped item's
                    // previous selection flag.
                    itemClick(list.get(v.getId()));
                    select(v.getId());
                    // A full refresh is needed because select can change two items at once: the
                    // one newly selected and the one that lost selection.
                    notifyDataSetChanged();
                }
            });
        }

        public void fill(Denomination denomination) {
            // The selected state lets the row's background pick its selected drawable state, while
            // the text color is set by hand just below.
            itemView.setSelected(denomination.isSelect());
            int color = ContextCompat.getColor(textAmount.getContext(), denomination.isSelect() ? android.R.color.white : R.color.ff3);
            textAmount.setTextColor(color);
            textAward.setTextColor(color);
            textAmount.setText(String.format("%s%s", denomination.getMoney(), textAmount.getContext().getString(R.string.rmbUnit)));
            String string = denomination.getRewardPoint();
            // The reward text is cut at the first dot, so "12.50" becomes "12". Because the check
            // is index > 0, a text starting with a dot or holding no dot is used whole.
            int index = string.indexOf(".");
            if (index > 0) {
                string = denomination.getRewardPoint().substring(0, index);
            }
            textAward.setText(textAward.getContext().getString(R.string.exampleAwardFlowerSpecies, string));
        }

        /**
         * 选中
         */
        private void select(int id) {
            Denomination denomination = list.get(id);
            // Tapping an item that is already selected changes nothing. Otherwise every flag is
            // rewritten so that only the tapped index is true; with id 2 in four items the flags
            // become false, false, true, false.
            if (!denomination.isSelect()) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(id == i);
                }
            }
        }
    }

    public abstract void itemClick(Denomination denomination);
}
