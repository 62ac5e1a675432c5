/*
 * Shows a mixed list in which String entries become date header rows and
 * IntegralEntity.IntegralList entries become record rows. getItemViewType picks the row type from
 * the runtime class of each entry. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the entry back and fills the row. The constructor keeps the caller's list
 * object itself, so the caller's later changes to it are what the adapter shows. Tapping a record
 * row opens DetailActivity with that record's detail id.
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
import com.galnero.spend.yw.user.net.entity.IntegralEntity;
import com.galnero.spend.yw.user.ui.integral.consume.detail.DetailActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsumeIntegralAdapter extends RecyclerView.Adapter {
    /**
     * Only these two values are ever returned by getItemViewType, and onCreateViewHolder switches
     * on them.
     */
    private static final int VIEW_TITLE = 0;
    private static final int VIEWS = 1;
    Context context;
    /**
     * The list holds only Strings and IntegralEntity.IntegralList entries. Any other type would be
     * sent to a record row and fail the cast in onBindViewHolder.
     */
    List<Object> list = new ArrayList<>();
    LayoutInflater inflater;

    public ConsumeIntegralAdapter(Context context, List<Object> list) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int viewTypes = viewType;
        // A viewType other than 0 or 1 falls through to return null, but getItemViewType never
        // produces one.
        if (viewTypes == VIEW_TITLE) {
            return new Title(inflater.inflate(R.layout.item_record_title, parent, false));
        } else if (viewTypes == VIEWS) {
            return new Holder(inflater.inflate(R.layout.item_balance, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the entry rather than from the holder. This works
        // because RecyclerView hands back a holder made for the same type.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TITLE) {
            Title title = (Title) holder;
            // The header shows the String entry as it is, with no formatting.
            String time = (String) list.get(position);
            title.tvTime.setText(time);
        } else {
            Holder tempHolder = (Holder) holder;
            IntegralEntity.IntegralList bean = (IntegralEntity.IntegralList) list.get(position);
            // Source and time are cleared when empty. The variation is written only when non-empty;
            // otherwise a recycled row keeps the text from the item it showed before.
            if (bean.getIntegralSource() != null && !StringUtils.isEmpty(bean.getIntegralSource()))
                tempHolder.tvName.setText(bean.getIntegralSource());
            else
                tempHolder.tvName.setText("");
            // The time is shown as the raw string from the entity.
            if (bean.getCreateTime() != null && !StringUtils.isEmpty(bean.getCreateTime()))
                tempHolder.tvTime.setText(bean.getCreateTime());
            else
                tempHolder.tvTime.setText("");
            if (bean.getIntegralVariation() != null && !StringUtils.isEmpty(bean.getIntegralVariation())) {
                // The colour depends on a sign character in the text. For example, "+20" gets
                // login_red_btn and "-5" gets textColorBlackH2. A value with neither sign keeps
                // the colour the recycled row had before.
                if (bean.getIntegralVariation().contains("+"))
                    tempHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.login_red_btn));
                else if (bean.getIntegralVariation().contains("-"))
                    tempHolder.tvMoney.setTextColor(context.getResources().getColor(R.color.textColorBlackH2));
                tempHolder.tvMoney.setText(bean.getIntegralVariation());
            }
        }
    }

    /**
     * 日期View
     */
    class Title extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_record_title_name)
        TextView tvTime;

        public Title(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 真实View
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_balance_money)
        TextView tvMoney;
        @BindView(R.id.tv_balance_type)
        TextView tvName;
        @BindView(R.id.tv_balance_time)
        TextView tvTime;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION occurs while the row is being removed or laid out. The size
                    // check stops a read past the end if the list shrank before the adapter was
                    // notified.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && list.size() > getAdapterPosition()) {
                        // The instanceof check means a tap never casts a header String, even if
                        // the list changed under this row.
                        if (list.get(getAdapterPosition()) instanceof IntegralEntity.IntegralList) {
                            IntegralEntity.IntegralList entity = (IntegralEntity.IntegralList) list.get(getAdapterPosition());
                            Bundle bundle = new Bundle();
                            bundle.putString("UserIntegralDetailID", entity.getUserIntegralDetailID());
                            IntentUtils.startActivity(context, DetailActivity.class, bundle);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry that is not a String counts as a record row, including null.
        if (list.get(position) instanceof String)
            return VIEW_TITLE;
        else return VIEWS;
    }
}
