/*
 * Shows hot products as image tiles sized to fill one of two equal columns across the screen. Each
 * bind computes the tile's width from the screen width, uses a fixed height of 99 dp, applies both
 * to the image and loads the product's file path through Glide. The context must be an Activity,
 * because the width lookup casts it.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class MallTodayRVAdapter extends BaseRVAdapter<HomeEntity.HotProduct, MallTodayRVAdapter.ViewHolder> {
    // 默认分成2列
    private static final int NUMBER_OF_COLUMN = 2;

    public MallTodayRVAdapter(Context context, List<HomeEntity.HotProduct> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry has its image cleared, so a reused holder does not show the image from
        // its previous row.
        if (list.get(position) != null) {
            // RecyclerView 子布局出现 只返回wrap_content大小的解决方式，这里设置的width，需要ivGoodsPic的parent设置为LinearLayout
            int itemWidth = (CommonUtils.getScreenWidth((Activity) context) - CommonUtils.dip2px(context, 0.5f)) / NUMBER_OF_COLUMN;
            // Example: if getScreenWidth gives 1080 and dip2px(0.5) gives 1, the width is (1080 -
            // 1) / 2 = 539 by integer division. The 99 dp height is the same for every tile.
            int itemHeight = CommonUtils.dip2px(context, 99f);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            holder.ivGoodsPic.setLayoutParams(layoutParams);
            // The placeholder drawable shows until Glide loads the file path.
            Glide.with(context).load(list.get(position).getFilePath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.ivGoodsPic);
        } else {
            // Clearing the Glide request first stops a pending load from filling the view after
            // the drawable is reset.
            Glide.with(context).clear(holder.ivGoodsPic);
            holder.ivGoodsPic.setImageDrawable(null);
        }
    }

    @Override
    protected ViewHolder getViewHolder(View inflate) {
        return new ViewHolder(inflate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mall_today;
    }

    class ViewHolder extends BaseRVHolder {
        @BindView(R.id.iv_mall_today)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_mall_today_name)
        TextView tvName;
        @BindView(R.id.tv_mall_today_price)
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    // Taps are ignored when the holder has no position (-1) or the list has shrunk
                    // below that position.
                    if (pos >= 0 && pos < list.size()) {
                        HomeEntity.HotProduct product = list.get(pos);
                        product.getProductID().isEmpty();
                    }
                }
            });
        }
    }


}
