/*
 * Shows an integral inventory history as one RecyclerView that mixes month title rows and detail
 * rows in a single List<Object>. getItemViewType picks the row type from each element's class, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then casts the element and
 * holder to that type before filling the views. Tapping a detail row opens a detail screen for its
 * record.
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
import com.galnero.spend.yw.user.net.entity.InventoryEntity;
import com.galnero.spend.yw.user.ui.integral.inventory.detail.InventoryDetailActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.List;

@SuppressWarnings("ALL")
public class InventoryAdapter extends RecyclerView.Adapter {
    /**
     * View type ids: an InventoryEntity element is a title row, and any other element is a detail
     * row.
     */
    private static final int VIEW_TITLE = 0;
    private static final int VIEWS = 1;

    Context context;
    LayoutInflater inflater;
    /**
     * Elements must be InventoryEntity for titles or InventoryEntity.Integral for details. Any
     * other class is typed as a detail row and then fails the cast in onBindViewHolder or in the
     * click handler.
     */
    List<Object> list;

    public InventoryAdapter(Context context, List<Object> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int type = viewType;
        if (type == VIEW_TITLE) {
            // attachToRoot is false, so the row gets the parent's layout params while RecyclerView
            // adds it to the parent itself.
            return new Title(inflater.inflate(R.layout.item_inventory_title, parent, false));
        } else if (type == VIEWS) {
            return new Holder(inflater.inflate(R.layout.item_balance, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the element, so it matches the holder created for the same
        // position.
        int type = getItemViewType(position);
        if (type == VIEW_TITLE) {
            Title title = (Title) holder;
            InventoryEntity entity = (InventoryEntity) list.get(position);
            if (entity.getMonths() != null) {
                title.tvTime.setText(entity.getMonths());
            }

            if (entity.getBuyIntegral() != null) {
                // With buy "100" and use "40", this shows "购买\t100\t|\t分发\t40". A null use value
                // is shown as empty.
                title.tvContent.setText("购买\t" + entity.getBuyIntegral() + "\t|\t分发\t" + (entity.getUseIntegral() != null ? entity.getUseIntegral() : ""));
            } else {
                title.tvContent.setText("");
            }
        } else if (type == VIEWS) {
            InventoryEntity.Integral entity = (InventoryEntity.Integral) list.get(position);
            Holder holders = (Holder) holder;
            if (entity.getIntegralVariation() != null) {
                // Amounts containing a plus sign, such as "+50", are colored with login_red_btn,
                // and all others, such as "-50", with textColorBlackH2. The color is set on each
                // bind so a reused row does not keep the previous one.
                if (entity.getIntegralVariation().contains("+")) {
                    holders.tvMoney.setTextColor(CommonUtils.getColor(R.color.login_red_btn));
                } else {
                    holders.tvMoney.setTextColor(CommonUtils.getColor(R.color.textColorBlackH2));
                }

                holders.tvMoney.setText(entity.getIntegralVariation());
            }

            if (entity.getIntegralSource() != null) {
                holders.tvName.setText(entity.getIntegralSource());
            }

            if (entity.getCreateTime() != null) {
                holders.tvTime.setText(entity.getCreateTime());
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // instanceof is false for a null element, so null entries count as detail rows.
        if (list.get(position) instanceof InventoryEntity) {
            return VIEW_TITLE;
        } else {
            return VIEWS;
        }
    }

    class Title extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_inventory_title_time)
        TextView tvTime;
        @BindView(R.id.tv_inventory_title_content)
        TextView tvContent;

        public Title(View view) {
            super(view);
            // ButterKnife.bind fills tvTime and tvContent through the Title binding class; both
            // fields stay null until it runs.
            ButterKnife.bind(this, view);
        }
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_balance_type)
        TextView tvName;
        @BindView(R.id.tv_balance_time)
        TextView tvTime;
        @BindView(R.id.tv_item_balance_money)
        TextView tvMoney;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is ignored while the holder has no adapter position or the position is
                    // past the end of the list. A record with a null id opens nothing.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition()) {
                        InventoryEntity.Integral entity = (InventoryEntity.Integral) list.get(getAdapterPosition());
                        if (entity != null && entity.getBusinessIntegralDetailID() != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("BusinessIntegralDetailID", entity.getBusinessIntegralDetailID());
                            IntentUtils.startActivity(context, InventoryDetailActivity.class, bundle);

                        }
                    }
                }
            });
        }
    }
}
