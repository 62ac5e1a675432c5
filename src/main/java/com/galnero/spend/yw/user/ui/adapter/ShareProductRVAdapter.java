/*
 * Shows shareable products in a two-column grid: picture, name, current price and an optional
 * reward line. The gap between cells is computed once in the constructor. Each bind rebuilds the
 * row's ConstraintLayout params from the position's parity. Rows are inflated from getLayoutId and
 * wrapped by getViewHolder inside BaseRVAdapter.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class ShareProductRVAdapter extends BaseRVAdapter<HomeEntity.ShareProduct,ShareProductRVAdapter.ViewHolder> {

    //item之间的间隔
    int distance = 0;

    public ShareProductRVAdapter(Context context, List<HomeEntity.ShareProduct> list) {
        super(context, list);
        // The 5 passed to CommonUtils.dip2px becomes the gap stored in distance. It is later
        // applied as LayoutParams margins, which take pixel values.
        distance = CommonUtils.dip2px(context, 5);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_share_product;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeEntity.ShareProduct shareProduct=list.get(position);
        if (shareProduct!=null) {
            // The same drawable is used while loading and on failure, so a slow or broken image
            // never leaves the cell empty.
            Glide.with(context)
                    .load(shareProduct.getFilePath())
                    .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_pic)
                        .error(R.drawable.ic_place_pic))
                    .into(holder.ivGoodsPic);
            // A null or empty name or price clears the text so a recycled row shows nothing stale.
            if (shareProduct.getProductName()!=null&&!shareProduct.getProductName().isEmpty()) {
                holder.tvGoodsTitle.setText(shareProduct.getProductName());
            } else {
                holder.tvGoodsTitle.setText("");
            }
            if (shareProduct.getPresentPrice()!=null&&!shareProduct.getPresentPrice().isEmpty()) {
                holder.tvPriceNow.setText(shareProduct.getPresentPrice());
            } else {
                holder.tvPriceNow.setText("");
            }
            // The reward line appears only when the share amount is non-empty. It is then prefixed
            // with the reward label and a tab, for example amount "3" shows the label, a tab and
            // "+3". Otherwise the view is GONE, so it takes no space.
            if (!StringUtils.isEmpty(shareProduct.getShareAmounrt())) {
                holder.tvPriceBefor.setVisibility(View.VISIBLE);
                holder.tvPriceBefor.setText("奖励花蜜\t+"+shareProduct.getShareAmounrt());
            }else {
                holder.tvPriceBefor.setVisibility(View.GONE);
            }
        }
        // New params are built on every bind and do not depend on the bean, so even a null product
        // still gets its spacing. They replace whatever the layout file set on cl.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        //宽度一行两个
        if (position % 2 == 0) {
            // Even positions are the left column and get a right margin, which leaves a gap of
            // distance between the two cells. Position 0 gets right and top margins; position 1
            // gets only a top margin.
            params.rightMargin = distance;
            params.topMargin = distance;
        } else {
            params.topMargin = distance;
        }
        // Applying the params here overrides any margins left over from the position this recycled
        // holder showed before.
        holder.cl.setLayoutParams(params);
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRVHolder {

        @BindView(R.id.iv_share_goods_pic)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_share_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_share_goods_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_share_goods_price_befor)
        TextView tvPriceBefor;
        @BindView(R.id.cl_share_product)
        ConstraintLayout cl;

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition()>=0&&getAdapterPosition()<list.size()) {
                        list.get(getAdapterPosition()).getProductID().isEmpty();
                    }
                }
            });
        }
    }
}
