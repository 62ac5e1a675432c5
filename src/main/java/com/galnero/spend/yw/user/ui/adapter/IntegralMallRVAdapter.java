/*
 * Shows integral mall products in a RecyclerView, one card per product with its picture, name and
 * price, and opens the product detail screen when a card is tapped. The constructor prepares a
 * shared StringFormatUtil and a pixel spacing. onBindViewHolder fills each card from the shared
 * list and sets the card margins by whether the position is even or odd. The holder's click
 * listener reads the same list by adapter position, so it sees the list as it stands at tap time.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.IntegralMallEntity;
import com.galnero.spend.yw.user.ui.integral.mall.detail.IntegralMallDetailActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringFormatUtil;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

@SuppressWarnings("ALL")
public class IntegralMallRVAdapter extends BaseRVAdapter<IntegralMallEntity.IntegralProduct, IntegralMallRVAdapter.ViewHolder> {

    /**
     * One instance serves every bound row, so setAllstr, setStr and setColor are all set again
     * before each fillColor call.
     */
    StringFormatUtil formatUtil;
    int distance = 0;

    public IntegralMallRVAdapter(Context context, List<IntegralMallEntity.IntegralProduct> list) {
        super(context, list);
        formatUtil = new StringFormatUtil(context);
        // 5 dp converted to pixels once, then used as card spacing in onBindViewHolder.
        distance = CommonUtils.dip2px(context, 5.0f);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralMallEntity.IntegralProduct product = list.get(position);
        if (product != null) {
            Glide.with(context).load(product.getFilePath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.ivGoodsPic);
            if (product.getProductName() != null && !product.getProductName().isEmpty()) {
                holder.tvGoodsTitle.setText(product.getProductName());
            }

            if (product.getPresentPrice() != null && !product.getPresentPrice().isEmpty()) {
                // With present price "9.9" and integral 20, the full text is "9.9+20花种" and the
                // part passed to setStr, together with the color below, is "+20花种".
                formatUtil.setAllstr(product.getPresentPrice() + "+" + product.getIntegral() + "花种");
                formatUtil.setStr("+" + product.getIntegral() + "花种");
                formatUtil.setColor(R.color.mall_special_txt);
                holder.tvPriceNow.setText(formatUtil.fillColor());
            } else {
                holder.tvPriceNow.setText("");
            }
        }
        // New layout params are built on every bind, so margins from an earlier position of a
        // recycled card never carry over.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Even positions get top and right margins and odd ones only a top margin. So position 0
        // gets both at 5 dp in pixels, and position 1 gets only the top one.
        if (position % 2 == 0) {
            lp.topMargin = lp.rightMargin = distance;
        } else {
            lp.topMargin = distance;
        }
        holder.cl.setLayoutParams(lp);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_integral_mall;
    }

    class ViewHolder extends BaseRVHolder {
        @BindView(R.id.iv_integral_mall_goods_pic)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_integral_mall_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_integral_mall_goods_price_now)
        TextView tvPriceNow;
        @BindView(R.id.cl_integral_mall)
        ConstraintLayout cl;

        ViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be negative when the holder has none, or stale after the
                    // list changes, so it is checked against the list first. Items with a null or
                    // empty product id open nothing.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition() && list.get(getAdapterPosition()).getIntegralProductID() != null && !list.get(getAdapterPosition()).getIntegralProductID().isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("productID", list.get(getAdapterPosition()).getIntegralProductID());
                        IntentUtils.startActivity(context, IntegralMallDetailActivity.class, bundle);
                    }
                }
            });
        }
    }
}
