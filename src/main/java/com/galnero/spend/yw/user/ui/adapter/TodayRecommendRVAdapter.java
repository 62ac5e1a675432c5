/*
 * Fills each today-recommend row from a product entry: the picture through Glide with a
 * half-resolution thumbnail first, then the name and the formatted present price. Rows read the
 * adapter's shared list and context. The holder's click listener checks that the tapped position
 * lies inside the list before reading that entry's product id.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class TodayRecommendRVAdapter extends BaseRVAdapter<HomeEntity.TodayProduct, TodayRecommendRVAdapter.ViewHolder> {
    public TodayRecommendRVAdapter(Context context, List<HomeEntity.TodayProduct> datas) {
        super(context, datas);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry returns before any view is touched, so a recycled row keeps whatever its
        // previous item showed.
        if (list.get(position) == null) {
            return;
        }
        //暂时只有一种布局
        holder.groupNormalItem.setVisibility(View.VISIBLE);
        holder.viewVerticalDivider.setVisibility(View.VISIBLE);
        //加载基本图片
        Glide.with(context)
                .load(list.get(position).getFilePath())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_pic))
                .thumbnail(0.5f)
                .into(holder.ivGoodsPic);
        // A null or empty name leaves the title text as it was.
        if (list.get(position).getProductName() != null && !list.get(position).getProductName().isEmpty())
            holder.tvGoodsTitle.setText(list.get(position).getProductName());
        // A price of zero is still formatted and shown; a negative price skips the update.
        if (list.get(position).getPresentPrice() >= 0){
            holder.tvGoodsPrice.setText(CommonUtils.formatMoney(list.get(position).getPresentPrice()));
        }
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_today_recommend;
    }

    public class ViewHolder extends BaseRVHolder {

        @BindView(R.id.view_today_recommend_vertical_divider)
        View viewVerticalDivider;
        @BindView(R.id.iv_today_recommend_base_pic)
        ImageView ivGoodsPic;
        @BindView(R.id.tv_today_recommend_goods_title)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_todayrecommend_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.group_today_recommend_normal_item)
        Group groupNormalItem;
        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while the holder has no position, and the list
                    // may have shrunk since binding, so both bounds are checked before indexing.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition()){
                        list.get(getAdapterPosition()).getProductID().isEmpty();
                    }

                }
            });
        }
    }
}
