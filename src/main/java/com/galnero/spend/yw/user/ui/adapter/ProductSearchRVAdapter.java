/*
 * Lists product search results as rows with image, name and price, and opens GoodsDetailActivity
 * with the product's ID when a row is tapped. onBindViewHolder fills the row from the item at its
 * position. It then sets fresh margins on the row's container by position parity, using a 10 dp
 * gap converted to pixels once in the constructor. ViewHolder is an inner class, so its click
 * listener reads the adapter's list and context.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.net.entity.ProductSearchEntity;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class ProductSearchRVAdapter extends BaseRVAdapter<ProductSearchEntity.ProductSearch, ProductSearchRVAdapter.ViewHolder> {


    /**
     * Pixel gap used for row margins; it stays 0 until the constructor converts 10 dp through
     * CommonUtils.dip2px.
     */
    int distance = 0;

    /**
     * This field hides the base class list. Binding and clicks read this one, which the
     * constructor and setList assign.
     */
    List<ProductSearchEntity.ProductSearch> list;

    public ProductSearchRVAdapter(Context context, List<ProductSearchEntity.ProductSearch> list) {
        super(context, list);
        this.list = list;
        distance = CommonUtils.dip2px(context, 10.0F);
    }

    /**
     * Replaces the list that rows are bound and clicked from.
     */
    public void setList(List<ProductSearchEntity.ProductSearch> list) {
        this.list = list;
        // Every row is rebound, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_newpro_recommed_bout;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProductSearchEntity.ProductSearch item = list.get(position);
        if (item != null) {
            Glide.with(context).load(item.getProductImg())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.rImgNew);
            holder.tvName.setText(item.getGoodsname());
            holder.tvPrice.setText("¥ " + FloatUtils.priceNums(item.getPresentPrice()));
        }
        // New layout params replace the container's old ones on each bind, so a recycled row drops
        // the margins from its previous position. This runs even when the item is null.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Even positions get a top and a right margin, odd ones only a top margin: position 4 gets
        // both, position 5 only topMargin = distance.
        if (position % 2 == 0) {
            layoutParams.topMargin = distance;
            layoutParams.rightMargin = distance;
        } else {
            layoutParams.topMargin = distance;
        }
        Log.e("----product-", list.toString());
        holder.llAllGoods.setLayoutParams(layoutParams);
    }


    class ViewHolder extends BaseRVHolder {
        @BindView(R.id.rImgNew)
        RoundImageView rImgNew;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.llAllGoods)
        LinearLayout llAllGoods;


        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position checks skip clicks while the holder has no valid position (-1)
                    // or points past the end of the list, and items with an empty product ID open
                    // nothing.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition() && !list.get(getAdapterPosition()).getProductID().isEmpty()) {
                        Intent intent = new Intent(context, GoodsDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsId", list.get(getAdapterPosition()).getProductID());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

}
