/*
 * Fills discount-sale product cards. Each card shows an image loaded through Glide, using one
 * placeholder drawable for both loading and errors, then the product name, the current price, and
 * the original price with a strike-through. The superclass holds the list and context used here,
 * and the getLayoutId and getViewHolder overrides give it the row layout and holder type. Each
 * bind also swaps in new layout params on the card container, and the margins depend on whether
 * the position is even or odd.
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
import com.galnero.spend.yw.user.net.entity.HomeBottomEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class DiscountSaleRVAdapter extends BaseRVAdapter<HomeBottomEntity.Product, DiscountSaleRVAdapter.ViewHolder> {
    int distance = 0;

    public DiscountSaleRVAdapter(Context context, List<HomeBottomEntity.Product> list) {
        super(context, list);
        // Converts 5 dp to pixels once, at construction. The result is used as the card margin on
        // every bind.
        distance = CommonUtils.dip2px(context, 5);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeBottomEntity.Product bean = list.get(position);
        // A null product leaves the text and image as they were in the recycled row, but the
        // margin code below still runs.
        if (bean != null) {
            // 设置图片
            Glide.with(context).load(bean.getFilePath()).apply(new RequestOptions()
                    .placeholder(R.drawable.ic_place_pic)
                    .error(R.drawable.ic_place_pic))
                    .into(holder.ivGoodsPic);
            // 名称
            if (bean.getProductName() != null && !bean.getProductName().isEmpty())
                holder.tvGoodsTitle.setText(bean.getProductName());
            else
                holder.tvGoodsTitle.setText("");
            // 价格
            if (bean.getPresentPrice() != null && !bean.getPresentPrice().isEmpty())
                holder.tvPriceNow.setText(bean.getPresentPrice());
            else
                holder.tvPriceNow.setText("");
            // Only the original price gets the "￥" prefix; the current price is shown as the
            // entity gives it.
            if (bean.getOriginalPrice() != null && !bean.getOriginalPrice().isEmpty())
                holder.tvPriceBefor.setText("￥" + bean.getOriginalPrice());
            else
                holder.tvPriceBefor.setText("");
            // setPaintFlags adds strike-through to the existing paint flags. It runs on every
            // bind, even when no original price is set.
            holder.tvPriceBefor.setPaintFlags(holder.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // New params are made on every bind, so margins a recycled row got at its old position
        // don't carry over. Width fills the parent and height wraps the content.
        ConstraintLayout.LayoutParams cll=new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Even positions get both a top and a right margin; odd ones get only the top margin. For
        // example, position 4 gets top = right = 5 dp in pixels, and position 3 gets only top = 5
        // dp in pixels.
        if (position % 2 == 0) {
            cll.topMargin = distance;
            cll.rightMargin = distance;
        } else {
            cll.topMargin = distance;
        }
        holder.cl.setLayoutParams(cll);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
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
                    // The check >= 0 rules out NO_POSITION, and the size check rules out reading
                    // past the end of a shrunk list.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition()) {
                        list.get(getAdapterPosition()).getProductID().isEmpty();
                    }
                }
            });
        }
    }
}
