/*
 * Fills a RecyclerView of discounted products from BusinessProductEntity.Product entries. Each row
 * shows a picture loaded with Glide, a title, the current price and a struck-through original
 * price. Every text field is reset to empty when its value is null or empty, so reused rows never
 * keep old text. After the content is set, the row's root layout gets fresh layout params whose
 * margins depend on whether the position is even or odd.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.BusinessProductEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class BusinessProductRVAdapter extends BaseRVAdapter<BusinessProductEntity.Product, BusinessProductRVAdapter.ViewHolder> {

    /**
     * Spacing in pixels used for the row margins, set once in the constructor from 5 dp through
     * dip2px.
     */
    int distance = 0;

    public BusinessProductRVAdapter(Context context, List<BusinessProductEntity.Product> list) {
        super(context, list);
        distance = CommonUtils.dip2px(context, 5);
    }

    @Override
    protected BusinessProductRVAdapter.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_discount_sale;
    }

    @Override
    public void onBindViewHolder(BusinessProductRVAdapter.ViewHolder holder, int position) {
        // A null entity skips all content, but the margins below are still applied.
        BusinessProductEntity.Product entity = list.get(position);
        if (entity != null) {
            // 商品图片
            Glide.with(context).load(entity.getFilePath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic).error(R.drawable.ic_place_pic)).into(holder.ivGoodsPic);
            // 商品名
            if (entity.getProductName() != null && !entity.getProductName().isEmpty()) {
                holder.tvGoodsTitle.setText(entity.getProductName());
            } else {
                holder.tvGoodsTitle.setText("");
            }
            // 商品当前价格
            if (entity.getPresentPrice() != null && !entity.getPresentPrice().isEmpty()) {
                holder.tvPriceNow.setText(entity.getPresentPrice());
            } else {
                holder.tvPriceNow.setText("");
            }
            // 商品原价格
            if (entity.getOriginalPrice() != null && !entity.getOriginalPrice().isEmpty()) {
                // Only the original price gets a ¥ prefix; the current price is shown exactly as
                // given.
                holder.tvPriceBefor.setText("￥"+entity.getOriginalPrice());
            } else {
                holder.tvPriceBefor.setText("");
            }
            // setPaintFlags adds strike-through to the existing paint flags. It runs even when
            // no original price was set.
            holder.tvPriceBefor.setPaintFlags(holder.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // 设置控件的上右边距
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams( ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // 右边距和上边距
        if (position%2 == 0) {


            // The params are built new on every bind, replacing the row's previous size and
            // margins. Even positions get both a right and a top margin, odd ones only a top
            // margin; for example, positions 0 and 2 get distance on the right while 1 and 3 do
            // not, and all four get distance on top.
            lp.rightMargin = distance;
            // 上边距
            lp.topMargin = distance;
        }else {
            // 上边距
            lp.topMargin = distance;
        }
        // 设置参数
        holder.cl.setLayoutParams(lp);
    }

    /**
     * Holds the row's five views, the same fields that
     * BusinessProductRVAdapter$ViewHolder_ViewBinding assigns.
     */
    class ViewHolder extends BaseRVHolder {

        //商品图
        @BindView(R.id.iv_discount_sale_goods_pic)
        ImageView ivGoodsPic;
        // 商品标题
        @BindView(R.id.tv_discount_sale_goods_title)
        TextView tvGoodsTitle;
        // 商品当前价格
        @BindView(R.id.tv_discount_sale_goods_price_now)
        TextView tvPriceNow;
        // 商品之前的价格
        @BindView(R.id.tv_discount_sale_goods_price_befor)
        TextView tvPriceBefor;
        // 布局
        @BindView(R.id.cl_discount_sale)
        ConstraintLayout cl;

        ViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }


    }
}
