/*
 * Shows a shopping cart grouped by store in one RecyclerView. lists holds CartEntity store headers
 * and CartEntity.CartList products in display order, and getItemViewType tells them apart by type.
 * Rows change no totals themselves: ticking a header or product posts a
 * ChoiceOtherProductCountEvent, and changing a quantity posts a CartOtherCountEvent, on AppBus for
 * a subscriber to handle. Tapping a header row opens MerchantDetailActivity for that store.
 * Listeners are set again on every bind, so a recycled holder acts on the item it currently shows.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.net.entity.CartEntity;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.otto.CartCountEvent;
import com.galnero.spend.yw.user.otto.CartOtherCountEvent;
import com.galnero.spend.yw.user.otto.ChoiceOtherProductCountEvent;
import com.galnero.spend.yw.user.ui.merchant.detail.MerchantDetailActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as RecyclerView.ViewHolder and are
 * cast by view type when bound.
 */
public class CartOtherProductAdapter extends RecyclerView.Adapter {

    LayoutInflater inflater;
    Context context;


    /**
     * The caller's list is kept, not copied; an entry that isn't a CartEntity is cast to
     * CartEntity.CartList when bound.
     */
    List<Object> lists;

    static final int VIEW_TITLE = 0;
    static final int VIEW = 1;

    public CartOtherProductAdapter(Context context, List<Object> lists) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.lists = lists;
    }

    @Override
    public int getItemViewType(int position) {
        // Only CartEntity counts as a header; every other entry, null included, becomes a product
        // row.
        Object o = lists.get(position);
        if (o instanceof CartEntity) {
            return VIEW_TITLE;
        } else {
            return VIEW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // 通过判断显示类型，来创建不同的View
        if (viewType == VIEW_TITLE) {
            // parent supplies only the layout params; attachToRoot false leaves attaching the row
            // to RecyclerView.
            return new HolderTitle(inflater.inflate(R.layout.item_cart_title, parent, false));
        } else {
            return new Holder(inflater.inflate(R.layout.item_cart_product, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // 通过判断显示类型，来绑定不同的View
        if (getItemViewType(position) == VIEW_TITLE) {
            CartEntity entity = (CartEntity) lists.get(position);
            final HolderTitle holderTitle = (HolderTitle) viewHolder;
            // Every bind sets the header to full width, 46dp high, with a 10dp top margin, each
            // converted to pixels by dip2px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    CommonUtils.dip2px( context,46));
            params.topMargin = CommonUtils.dip2px( context,10);
            holderTitle.cl.setLayoutParams(params);
            holderTitle.cb.setText(entity.getBusinessName());
            holderTitle.cb.setChecked(entity.isIscheck());
            // CheckBox toggles itself before this listener runs, so isChecked is already the new
            // state. The event carries kind 0, the bind-time position and the store entity with no
            // product, and the entity's own check flag is not changed here.
            holderTitle.cb.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (holderTitle.cb.isChecked())
                        AppBus.getInstance().post(new ChoiceOtherProductCountEvent(0, position, true, entity, null));
                    else
                        AppBus.getInstance().post(new ChoiceOtherProductCountEvent(0, position, false, entity, null));
                }
            });

        } else {
            CartEntity.CartList product = (CartEntity.CartList) lists.get(position);
            final Holder holder = (Holder) viewHolder;
            // For a null entry, none of the views or listeners below are set, and the holder keeps
            // what it had.
            if (product != null) {
                // 加载图片
                Glide.with(context)
                        .load(product.getFilePath())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic).error(R.drawable.ic_place_pic))
                        .into(holder.ivHead);
                // A null field is shown as empty text, so a recycled row keeps no text from the
                // previous product.
                holder.tvName.setText(product.getProductName() != null ? product.getProductName() : "");
                holder.tvColor.setText(product.getGoodsLabel() != null ? product.getGoodsLabel() : "");
                holder.tvPrice.setText(product.getTotalPrice() != null ? "¥" + product.getTotalPrice() : "");
                holder.tvCount.setText(product.getProdcuctNum() + "");
                holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The count is read back from the text view, not from product, so repeated
                        // taps keep adding: "3" becomes 4, which is shown and posted with the cart
                        // id. Text that isn't an integer makes Integer.valueOf throw
                        // NumberFormatException.
                        int count = Integer.valueOf(holder.tvCount.getText().toString()) + 1;
                        holder.tvCount.setText(count + "");
                        AppBus.getInstance().post(new CartOtherCountEvent(product.getShopCartID(), count));
                    }
                });
                holder.tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int count = Integer.valueOf(holder.tvCount.getText().toString());
                        // The count never drops below 1: from 2 it shows and posts 1, and at 1 a
                        // tap changes nothing and posts no event.
                        if (count > 1) {
                            count = count - 1;
                            holder.tvCount.setText(count + "");
                            AppBus.getInstance().post(new CartOtherCountEvent(product.getShopCartID(), count));
                        }
                    }
                });
                holder.cb.setChecked(product.isIscheck());
                // Tapping the row or its checkbox flips the checkbox, stores the new state in the
                // product and posts it, so the activity updates the total and rebinds.
                holder.cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        product.setIscheck(holder.cb.isChecked());
                        // Kind 1 marks a product event; it carries the bind-time position and the
                        // product, with no store entity.
                        AppBus.getInstance().post(new ChoiceOtherProductCountEvent(1, position, holder.cb.isChecked(), null, product));
                    }
                });
                holder.llview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // callOnClick runs the checkbox's listener without toggling it, so the row
                        // flips the check state by hand first and the listener then reads the new
                        // state.
                        if (holder.cb.isChecked())
                            holder.cb.setChecked(false);
                        else
                            holder.cb.setChecked(true);
                        holder.cb.callOnClick();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_cart_product)
        LinearLayout llview;
        @BindView(R.id.cb_cart_product)
        CheckBox cb;

        @BindView(R.id.iv_cart_pic)
        ImageView ivHead;

        @BindView(R.id.tv_cart_name)
        TextView tvName;
        @BindView(R.id.tv_cart_color)
        TextView tvColor;

        @BindView(R.id.tv_cart_price)
        TextView tvPrice;

        @BindView(R.id.et_product_count)
        TextView tvCount;

        @BindView(R.id.tv_del_count)
        TextView tvDel;

        @BindView(R.id.tv_add_count)
        TextView tvAdd;

        public Holder(View itemView) {
            super(itemView);

            // Fills the @BindView fields through the matching _ViewBinding class; the fields stay
            // null until this call.
            ButterKnife.bind(this, itemView);

        }
    }

    class HolderTitle extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_cart_title)
        ConstraintLayout cl;

        @BindView(R.id.cb_cart_title)
        CheckBox cb;

        public HolderTitle(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time and checked for NO_POSITION, against the
                    // list's current size and for the entry's type, because the row may be leaving
                    // or the list may have changed since it was bound.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && lists.size() > getAdapterPosition() && lists.get(getAdapterPosition()) instanceof CartEntity) {
                        Bundle bundle = new Bundle();
                        bundle.putString("BusinessID", ((CartEntity) lists.get(getAdapterPosition())).getBusinessID());
                        // The store's BusinessID goes along with the longitude and latitude from
                        // CommonConfig, both passed as strings.
                        bundle.putString("Longitude", String.valueOf(CommonConfig.INSTANCE.getLongitude()));
                        bundle.putString("Latitude", String.valueOf(CommonConfig.INSTANCE.getLatitude()));
                        IntentUtils.startActivity(context, MerchantDetailActivity.class, bundle);
                    }
                }
            });
        }

    }
}
