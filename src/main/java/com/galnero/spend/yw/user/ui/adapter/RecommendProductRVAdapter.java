/*
 * Shows recommended products as cards with an image, a title, a current price and a struck-through
 * original price. Cards are spaced by margins that alternate with the position's parity. On each
 * bind the adapter loads the image with Glide, fills or clears each text, and sets fresh layout
 * params on the container. The layout id and the holder factory are supplied to the base adapter,
 * which owns list and context.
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
import com.galnero.spend.yw.user.net.entity.RecommendProductEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class RecommendProductRVAdapter extends BaseRVAdapter<RecommendProductEntity, RecommendProductRVAdapter.ViewHolder> {

    /**
     * The card gap, 5dp converted to pixels once in the constructor.
     */
    int distance = 0;

    public RecommendProductRVAdapter(Context context, List<RecommendProductEntity> list) {
        super(context, list);

        distance = CommonUtils.dip2px(context, 5);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecommendProductEntity data = list.get(position);
        if (data != null) {
            // The placeholder drawable shows until the product image loads.
            Glide.with(context)
                    .load(data.getFilePath())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_place_pic))
                    .into(holder.ivGoodsPic);

            // Null or empty values clear the text, so a recycled card shows no earlier text.
            if (data.getProductName() != null && !data.getProductName().isEmpty()) {
                holder.tvGoodsTitle.setText(data.getProductName());
            } else {
                holder.tvGoodsTitle.setText("");
            }

            if (data.getPresentPrice() != null && !data.getPresentPrice().isEmpty()) {
                holder.tvPriceNow.setText(data.getPresentPrice());
            } else {
                holder.tvPriceNow.setText("");
            }

            if (data.getOriginalPrice() != null && !data.getOriginalPrice().isEmpty()) {
                // The original price gets a ￥ prefix; for example, "99" is shown as "￥99".
                holder.tvPriceBefor.setText("￥" + data.getOriginalPrice());
            } else {
                holder.tvPriceBefor.setText("");
            }
            // The flag is ORed into the existing paint flags, which keeps the others. It is
            // applied even when the text was cleared, so the strike-through stays set.
            holder.tvPriceBefor.setPaintFlags(holder.tvPriceBefor.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        }

        // This step runs even for a null entry. New params on every bind replace margins from an
        // earlier bind on a recycled card.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        // Even positions get both a right and a top gap, and odd positions get only a top gap.
        // Position 0 gets 5dp right and 5dp top; position 1 gets 5dp top only.
        if (position % 2 == 0) {
            layoutParams.rightMargin = layoutParams.topMargin = distance;
        } else {
            layoutParams.topMargin = distance;
        }
        holder.cl.setLayoutParams(layoutParams);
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
            // The empty listener makes the whole card clickable but triggers no action.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

}
