/*
 * Shows each cart entry of a CartFragment as a RecyclerView row and sends the user's edits back to
 * that fragment. onBindViewHolder fills a row from the shared GoodsCarts.DataBean list. It then
 * wires plus and minus taps to context.UpdateCount with a new quantity string, and checkbox
 * changes to context.updateChoice with the row position. The row's count text is the input for
 * both quantity taps, so it must hold a plain integer. Entries flagged as sell-limited show a
 * marker and have their controls made unclickable; other entries open GoodsDetailActivity when the
 * row is tapped.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.GoodsCarts;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.ui.main.cart.CartFragment;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.List;

/**
 * @discription：购物车产品列表
 */
public class CartProductAdapter extends RecyclerView.Adapter {

    LayoutInflater inflater;
    List<GoodsCarts.DataBean> lists;
    /**
     * The owning fragment supplies the activity used for inflating and navigation, the Glide
     * lifecycle, resources, and the two callbacks that rows report to.
     */
    CartFragment context;

    public CartProductAdapter(CartFragment context, List<GoodsCarts.DataBean> lists) {
        this.inflater = LayoutInflater.from(context.getActivity());
        this.context = context;
        // The list reference is kept as passed, so later changes by the caller show up at the next
        // bind or item count.
        this.lists = lists;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // A fresh inflater is taken from the fragment's activity on each call, and every row uses
        // the single item_cart_product layout whatever the view type.
        LayoutInflater inflater = LayoutInflater.from(context.getActivity());
        return new Holder(inflater.inflate(R.layout.item_cart_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        final GoodsCarts.DataBean cart = lists.get(i);
        Holder holder1 = (Holder) holder;
        // A null entry skips all binding, leaving the holder showing whatever it was last bound
        // to.
        if (cart != null) {
            Glide.with(context).load(cart.getGoodsSkuImageUrl())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic).error(R.drawable.ic_place_pic))
                    .into(holder1.ivHead);
            // Name and spec text are set only when present; a null value leaves the view's current
            // text in place.
            if (cart.getGoodsSkuName() != null) {
                holder1.tvName.setText(cart.getGoodsSkuName());
            }
            if (cart.getSpecSelectedValue() != null) {
                holder1.tvColor.setText(cart.getSpecSelectedValue());
            }
            holder1.tvPrice.setText("¥" + FloatUtils.priceNums(cart.getPrice()));
            // Written as a bare integer because both click handlers below read it back with
            // Integer.parseInt.
            holder1.tvCount.setText(cart.getNumber() + "");
            // The minus button's background shows whether a decrease is possible: one drawable
            // above a quantity of 1, the other at 1 or below.
            if (cart.getNumber() > 1) {
                holder1.tvDel.setBackground(context.getResources().getDrawable(R.drawable.gouwuche_jiajian3));
            } else {
                holder1.tvDel.setBackground(context.getResources().getDrawable(R.drawable.gouwuche_jiajian1));
            }
            holder1.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new quantity comes from the displayed text, not from cart.getNumber();
                    // with "3" shown, the fragment receives "4". The adapter never changes tvCount
                    // itself.
                    int count = Integer.parseInt(holder1.tvCount.getText().toString()) + 1;
                    if (count > 1) {
                        holder1.tvDel.setBackground(context.getResources().getDrawable(R.drawable.gouwuche_jiajian3));
                    }
                    context.UpdateCount(cart.getGoodsSkuId(), count + "");
                }
            });
            holder1.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int count = Integer.parseInt(holder1.tvCount.getText().toString());
                    // At a quantity of 1 or less nothing is sent, so the minus button never
                    // requests zero; with "3" shown, the fragment receives "2".
                    if (count > 1) {
                        holder1.tvDel.setBackground(context.getResources().getDrawable(R.drawable.gouwuche_jiajian3));
                        context.UpdateCount(cart.getGoodsSkuId(), ((count - 1) + ""));
                    } else {
                        holder1.tvDel.setBackground(context.getResources().getDrawable(R.drawable.gouwuche_jiajian1));
                    }
                }
            });
            // The old listener is removed before setChecked, so restoring this entry's state on a
            // recycled holder does not report a change for the position the holder showed before.
            holder1.cb.setOnCheckedChangeListener(null);
            holder1.cb.setChecked(cart.isIscheck());
            // Both branches pass the new state together with i, the position captured at bind
            // time.
            holder1.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        context.updateChoice(i, true);
                    } else {
                        context.updateChoice(i, false);
                    }
                }
            });

            // For sell-limited entries the setClickable(false) calls come after the listeners
            // above were set, because View.setOnClickListener makes a view clickable again.
            // Reversing the order would re-enable the controls. A row listener left from an
            // earlier binding stays inert because llview is unclickable.
            if (lists.get(i).isIsSellLimited()) {
                holder1.imgIsdown.setVisibility(View.VISIBLE);
                holder1.llview.setClickable(false);
                holder1.llCheck.setClickable(false);
                holder1.tvAdd.setClickable(false);
                holder1.tvDel.setClickable(false);
                // The checkbox gets a separate button drawable in this state, and the else branch
                // puts the normal selector back so a recycled row does not keep it.
                holder1.cb.setButtonDrawable(context.getResources().getDrawable(R.mipmap.gouwuche_yixiajia));
                holder1.cb.setClickable(false);
            } else {
                holder1.imgIsdown.setVisibility(View.GONE);
                holder1.llview.setClickable(true);
                holder1.llCheck.setClickable(true);
                holder1.tvAdd.setClickable(true);
                holder1.tvDel.setClickable(true);
                holder1.cb.setClickable(true);
                holder1.cb.setButtonDrawable(context.getResources().getDrawable(R.drawable.selector_pay_type_choose));
                // Only non-limited rows open the detail screen, passing the entry's goods id and
                // SKU id in the bundle.
                holder1.llview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("goodsId", lists.get(i).getGoodsId());
                        b.putString("goodsIntentSkuId", lists.get(i).getGoodsSkuId());
                        IntentUtils.startActivity(context.getActivity(), GoodsDetailActivity.class, b);
                    }
                });
            }

        }
    }

    /**
     * Counts every list entry, including null ones, which bind nothing.
     */
    @Override
    public int getItemCount() {
        return lists.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_cart_product)
        LinearLayout llview;
        @BindView(R.id.llCheck)
        LinearLayout llCheck;
        @BindView(R.id.cb_cart_product)
        CheckBox cb;
        @BindView(R.id.iv_cart_pic)
        RoundImageView ivHead;
        @BindView(R.id.tv_cart_name)
        TextView tvName;
        @BindView(R.id.tv_cart_color)
        TextView tvColor;
        @BindView(R.id.tv_cart_price)
        TextView tvPrice;
        @BindView(R.id.tv_del_count)
        TextView tvDel;
        @BindView(R.id.tv_add_count)
        TextView tvAdd;
        @BindView(R.id.et_product_count)
        TextView tvCount;
        @BindView(R.id.imgIsdown)
        ImageView imgIsdown;

        public Holder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder touches any view field, which is why it sits in the
            // constructor.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }
}
