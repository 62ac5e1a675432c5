/*
 * Lists VIP members with avatar, name, phone and an accumulated amount, plus a logo shown only for
 * members with a plus level. The adapter keeps its own list field, and both binding and
 * getItemCount read that field, so setList and addList decide what is shown. The type field picks
 * the amount title: 0 shows consumption, 1 and 2 show sales. It is read at bind time only, so
 * setType should come before the data is set or notified.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.StairVip;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;
import com.galnero.spend.yw.user.view.CircleTransform;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class MineVipAdapter extends BaseRVAdapter<StairVip.DataBean.ListBean, MineVipAdapter.Holder> {

    /**
     * Hides the base class's list; every read in this class goes through this field.
     */
    private List<StairVip.DataBean.ListBean> list;
    /**
     * Type 0 and 1 force the amount visible. Type 2 sets the same texts but leaves visibility as
     * it was. Any other value binds nothing but the logo.
     */
    int type = 0;//0 1 2

    public MineVipAdapter(Context context, List<StairVip.DataBean.ListBean> list) {
        super(context, list);
        this.list = list;
    }




    public void setList(List<StairVip.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list object in place, which is the caller's list, so the caller
     * sees the additions too; an unmodifiable list passed to setList makes this throw.
     */
    public void addList(List<StairVip.DataBean.ListBean> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * No notify here: rows already on screen keep their old titles until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mine_vip;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StairVip.DataBean.ListBean bean = list.get(position);
        switch (type) {
            case 1:
            case 0:
                if (bean != null) {
                    // The placeholder shows while the image loads, and the circle transform is
                    // optional, so it does not fail for image types it cannot transform.
                    Glide.with(context).load(bean.getUsedImg())
                            .apply(new RequestOptions()
                                    .optionalTransform(new CircleTransform())
                                    .placeholder(R.drawable.ic_place_pic))
                            .into(holder.head);
                    // A null name or phone leaves the previous row's text on a recycled view.
                    if (bean.getUsedName() != null) {
                        holder.tvName.setText(bean.getUsedName());
                    }
                    if (bean.getUsedPhone() != null) {
                        holder.tvPhone.setText(bean.getUsedPhone());
                    }
                    if (type == 0) {
                        holder.tvMoney.setVisibility(View.VISIBLE);
                        holder.tvTitle.setText("累计消费(元)");
                        // The total is formatted by FloatUtils.priceNums before display.
                        holder.tvMoney.setText(FloatUtils.priceNums(bean.getTotalAmount()));
                    } else if (type == 1) {
                        holder.tvMoney.setVisibility(View.VISIBLE);
                        holder.tvTitle.setText("累计销售(元)");
                        holder.tvMoney.setText(FloatUtils.priceNums(bean.getTotalAmount()));
                    }
                }
                break;
            case 2:
                if (bean != null) {
                    Glide.with(context).load(bean.getUsedImg())
                            .apply(new RequestOptions()
                                    .optionalTransform(new CircleTransform())
                                    .placeholder(R.drawable.ic_place_pic))
                            .into(holder.head);
                    if (bean.getUsedName() != null) {
                        holder.tvName.setText(bean.getUsedName());
                    }
                    if (bean.getUsedPhone() != null) {
                        holder.tvPhone.setText(bean.getUsedPhone());
                    }
                    holder.tvTitle.setText("累计销售(元)");
                    holder.tvMoney.setText(FloatUtils.priceNums(bean.getTotalAmount()));
                }
                break;
        }

        // Runs for every type. A null bean, or a plus level of 0 or -1, hides the logo; any other
        // level, for example 2, shows it.
        if (bean == null || bean.getPlusLevel() == 0 || bean.getPlusLevel() == -1) {
            holder.ivVipLogo.setVisibility(View.GONE);
        } else {
            holder.ivVipLogo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.iv_vip_head)
        CircleImageView head;
        @BindView(R.id.iv_vip_name)
        TextView tvName;
        @BindView(R.id.iv_vip_phone)
        TextView tvPhone;
        @BindView(R.id.iv_vip_money)
        TextView tvMoney;
        @BindView(R.id.tv_vip_summary)
        TextView tvTitle;

        @BindView(R.id.item_iv_vipLogo)
        ImageView ivVipLogo;

        public Holder(View itemView) {
            super(itemView);

        }
    }

    @Override
    public long getItemId(int position) {
        // Item IDs equal positions, so an item's ID changes whenever items before it are added or
        // removed.
        return position;
    }
}
