/*
 * Shows product cards with an image, a title, a current price and a struck-through former price
 * prefixed with ￥. The constructor turns 5 dp into pixels once through CommonUtils.dip2px. Each
 * bind uses that distance to give the card fresh margins, chosen by whether its position is even
 * or odd. A tap on a card looks up the product at the holder's current position.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.MallEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class MallProductRVAdapter extends BaseRVAdapter<MallEntity.ProductList.Product, MallProductRVAdapter.ViewHolder> {
    /**
     * The margin size in pixels. It is set once in the constructor and read by every bind.
     */
    int distance = 0;

    public MallProductRVAdapter(Context context, List<MallEntity.ProductList.Product> list) {
        super(context, list);
        distance = CommonUtils.dip2px(context, 5f);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MallEntity.ProductList.Product product = list.get(position);
        // A null entry skips the image and text binding but still gets its margins below.
        if (product != null) {
            // The placeholder drawable shows until Glide loads the product's file path.
            Glide.with(context).load(product.getFilePath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.ivGoodsPic);
            // Null or empty values clear the text, so a reused holder never keeps the title or price
            // it showed before.
            if (product.getProductName() != null && !product.getProductName().isEmpty()) {
                holder.tvGoodsTitle.setText(product.getProductName());
            } else {
                holder.tvGoodsTitle.setText("");
            }
            if (product.getPresentPrice() != null && !product.getPresentPrice().isEmpty()) {
                holder.tvPriceNow.setText(product.getPresentPrice());
            } else {
                holder.tvPriceNow.setText("");
            }
            // Only the former price gets the ￥ prefix; the present price is shown exactly as
            // given.
            if (product.getOriginalPrice() != null && !product.getOriginalPrice().isEmpty()) {
                holder.tvPriceBefor.setText("￥" + product.getOriginalPrice());
            } else {
                holder.tvPriceBefor.setText("");
            }
            // This adds strike-through to the paint flags already on the view.
            holder.tvPriceBefor.setPaintFlags(holder.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // New params replace whatever the card had, so margins never pile up across reuses.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Example: with a distance of 10 px, positions 0 and 2 get a top and a right margin of 10,
        // while positions 1 and 3 get only a top margin of 10. Left and bottom margins stay 0.
        if (position % 2 == 0) {
            layoutParams.topMargin = layoutParams.rightMargin = distance;
        } else {
            layoutParams.topMargin = distance;
        }
        holder.cl.setLayoutParams(layoutParams);
    }

    @Override
    protected ViewHolder getViewHolder(View inflate) {
        return new ViewHolder(inflate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_discount_sale;
    }

    class ViewHolder extends BaseRVHolder {
        @BindView(R.id.iv_discount_sale_goods_pic)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_discount_sale_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_discount_sale_goods_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_discount_sale_goods_price_befor)
        TextView tvPriceBefor;
        @BindView(R.id.cl_discount_sale)
        ConstraintLayout cl;

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bounds check skips taps when the holder has no position (-1) or the list
                    // has shrunk.
                    if (getAdapterPosition() >= 0 && getAdapterPosition() < list.size()) {
                        MallEntity.ProductList.Product product = list.get(getAdapterPosition());
                        product.getProductID().isEmpty();
                    }
                }
            });

        }


    }
}
