/*
 * Shows balance records grouped under section titles, all taken from one mixed list. Each String
 * in the list becomes a title row, and every other element is treated as a BalanceEntity.Balance
 * record row. getItemViewType makes that choice, and both onCreateViewHolder and onBindViewHolder
 * follow it. Tapping a record row opens BalanceDetailActivity with that record's detail id.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.BalanceEntity;
import com.galnero.spend.yw.user.ui.balance.detail.BalanceDetailActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter {
    /**
     * These are the view type values returned by getItemViewType; they only need to differ from
     * each other.
     */
    private static final int VIEW_TITLE = 0;
    private static final int VIEWS = 1;
    LayoutInflater inflater;
    Context context;
    /**
     * The element order sets the layout. For example, ["June", b1, b2, "July", b3] shows a June
     * header above two records, then a July header above one record.
     */
    List<Object> list;

    public BalanceAdapter(Context context, List<Object> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps each view type to its layout: VIEW_TITLE to item_record_title, and VIEWS to
        // item_balance.
        switch (viewType) {
            case VIEW_TITLE:
                return new Title(inflater.inflate(R.layout.item_record_title, parent, false));
            case VIEWS:
                return new Holder(inflater.inflate(R.layout.item_balance, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TITLE) {
            Title title = (Title) holder;
            // This cast holds because this view type is chosen only for String elements.
            String time = (String) list.get(position);
            title.tvTitle.setText(time);
        } else if (viewType == VIEWS) {
            Holder hol = (Holder) holder;
            // Every non-String element reaches this line and is cast to Balance, so the list may
            // hold only Strings, Balance records or nulls.
            BalanceEntity.Balance balance = (BalanceEntity.Balance) list.get(position);
            if (balance != null) {
                if (balance.getBalanceSource() != null) {
                    hol.tvType.setText(balance.getBalanceSource());
                } else {
                    hol.tvType.setText("");
                }
                if (balance.getBalanceVariation() != null) {
                    // A variation containing "+" is colored with login_red_btn, and any other with
                    // textColorBlackH2. For example, "+20.00" gets the first color and "-5.00" the
                    // second.
                    if (balance.getBalanceVariation().contains("+")) {
                        hol.tvMoney.setTextColor(CommonUtils.getColor(R.color.login_red_btn));
                    } else {
                        hol.tvMoney.setTextColor(CommonUtils.getColor(R.color.textColorBlackH2));
                    }
                    hol.tvMoney.setText(balance.getBalanceVariation());
                } else {
                    hol.tvMoney.setText("");
                }
                if (balance.getCreateTime() != null) {
                    hol.tvTime.setText(balance.getCreateTime());
                } else {
                    hol.tvTime.setText("");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Headers count as rows, so the item count is the size of the mixed list.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null element is not a String, so it is treated as a record row, which the bind step
        // then skips.
        if (list.get(position) instanceof String) {
            return VIEW_TITLE;
        }
        return VIEWS;
    }

    class Title extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_record_title_name)
        TextView tvTitle;

        public Title(View itemView) {
            super(itemView);
            // Views are bound with ButterKnife here, since these holders extend
            // RecyclerView.ViewHolder directly.
            ButterKnife.bind(this, itemView);
        }
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_balance_type)
        TextView tvType;
        @BindView(R.id.tv_balance_time)
        TextView tvTime;
        @BindView(R.id.tv_item_balance_money)
        TextView tvMoney;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks that the position is still valid and inside the list before reading
                    // it. This listener is set only on record holders, so the element is cast to
                    // Balance.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && list.size() > getAdapterPosition()) {
                        BalanceEntity.Balance balance = (BalanceEntity.Balance) list.get(getAdapterPosition());
                        // If the record has no detail id, the tap does nothing.
                        if (balance != null && balance.getBusinessBalanceDetailID() != null) {
                            String businessBalanceDetailID = balance.getBusinessBalanceDetailID();

                            Bundle bundle = new Bundle();
                            bundle.putString("BusinessBalanceDetailID", businessBalanceDetailID);
                            IntentUtils.startActivity(context, BalanceDetailActivity.class, bundle);
                        }
                    }
                }
            });
        }
    }
}
