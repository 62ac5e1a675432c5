/*
 * Shows a mixed list in a RecyclerView where String entries are section titles and
 * RewardEntity.RewardList entries are reward rows. getItemViewType picks the row type from each
 * entry's class, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * entry back and fills its texts. Reward rows color their amount by sign and open
 * RewardDetailActivity on tap with the row's detail ID. The adapter keeps the caller's list rather
 * than a copy, and the holders, being inner classes, read that same list and context.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.RewardEntity;
import com.galnero.spend.yw.user.ui.reward.detail.RewardDetailActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter
{
    Context context;
    List<Object> list = new ArrayList<>();//此适配器的数据源是混合数据源，Object 可以当是全局类型
    LayoutInflater inflater;
    private final static int VIEW_TITLE = 0;// 标题布局的类型标识
    private final static int VIEWS = 1;

    public RewardAdapter(Context context, List<Object> list)
    {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The caller's list replaces the initial empty one, so later changes to it show here after
        // a notify.
        this.list = list;
    }

    /**
     * Swaps in a new list reference and redraws every row, with no diff computed.
     */
    public void setData(List<Object> list)
    {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        int type = viewType;

        if (type == VIEW_TITLE)
        {
            // 标题布局的item
            View view = inflater.inflate(R.layout.item_record_title, parent, false);
            return new Title(view);
        } else if (type == VIEWS)
        {
            // 列表item项布局
            View view = inflater.inflate(R.layout.item_balance, parent, false);
            return new Holder(view);
        } else
        {
            // getItemViewType only returns VIEW_TITLE or VIEWS, so this branch is not reached
            // through it.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position)
    {
        // 从数据源集合中取出与position对应的数据
        //每个item渲染不同类型数据（同一数据源）
        if (getItemViewType(position) == VIEW_TITLE)
        {//实现标题布局
            Title holder = (Title) viewHolder;
            String name = (String) list.get(position);
            holder.tvTime.setText(name);
        } else
        {
            //设置列表item
            Holder holder = (Holder) viewHolder;
            RewardEntity.RewardList rewardList = (RewardEntity.RewardList) list.get(position);

            // Missing source or time is written as empty text so a recycled row does not keep the
            // previous entry's value.
            if (rewardList.getRewardSource() != null && !StringUtils.isEmpty(rewardList.getRewardSource()))
            {
                holder.tvName.setText(rewardList.getRewardSource());
            } else
            {
                holder.tvName.setText("");
            }
            if (rewardList.getCreateTime() != null && !StringUtils.isEmpty(rewardList.getCreateTime()))
            {
                holder.tvTime.setText(rewardList.getCreateTime());
            } else
            {
                holder.tvTime.setText("");
            }

            if (rewardList.getRewardVariation() != null && !StringUtils.isEmpty(rewardList.getRewardVariation()))
            {
                // The sign is searched anywhere in the string, "+" first: "+5.00" turns red,
                // "-5.00" gets the dark text color, and "5.00" falls back to the layout's own
                // color.
                if (rewardList.getRewardVariation().contains("+"))
                {
                    holder.tvMoney.setTextColor(context.getResources().getColor(R.color.login_red_btn));
                } else if (rewardList.getRewardVariation().contains("-"))
                {
                    holder.tvMoney.setTextColor(context.getResources().getColor(R.color.textColorBlackH2));
                } else
                {
                    // moneyColors was read before any change, so this restores the layout color on
                    // a recycled row.
                    holder.tvMoney.setTextColor(holder.moneyColors);
                }
                holder.tvMoney.setText(rewardList.getRewardVariation());
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return list.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Example: for ["Title", r1, r2] position 0 is VIEW_TITLE and positions 1 and 2 are VIEWS.
        if (list.get(position) instanceof String)
        {
            return VIEW_TITLE;
        } else
        {
            return VIEWS;
        }
    }

    class Holder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_balance_type)
        TextView tvName;
        @BindView(R.id.tv_balance_time)
        TextView tvTime;
        @BindView(R.id.tv_item_balance_money)
        TextView tvMoney;
        ColorStateList moneyColors;

        public Holder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured once right after binding, while tvMoney still has the color from the
            // layout.
            moneyColors = tvMoney.getTextColors();
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The position is read at click time and checked against NO_POSITION, the list
                    // size and the entry type before the cast, so a tap on a row that is being
                    // removed does nothing.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && list.size() > getAdapterPosition() && list.get(getAdapterPosition()) instanceof RewardEntity.RewardList)
                    {
                        RewardEntity.RewardList rewardList = (RewardEntity.RewardList) list.get(getAdapterPosition());
                        Bundle bundle = new Bundle();
                        // The detail screen receives the entry's ID under the key
                        // RewardQuotaDetailID.
                        bundle.putString("RewardQuotaDetailID", rewardList.getRewardQuotaDetailID());
                        IntentUtils.startActivity(context, RewardDetailActivity.class, bundle);
                    }
                }
            });
        }
    }

    class Title extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_record_title_name)
        TextView tvTime;

        public Title(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
