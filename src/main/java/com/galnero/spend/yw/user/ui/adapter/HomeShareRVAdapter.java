/*
 * Shows the home page's share products as fixed-width cards, with getLayoutId and getViewHolder
 * supplying the layout and holder type to the BaseRVAdapter base class. onBindViewHolder loads the
 * product image with Glide and fills in the name and present price. It shows the share-amount line
 * only when an amount is present, and then sets each card's width and margins.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class HomeShareRVAdapter extends BaseRVAdapter<HomeEntity.ShareProduct,HomeShareRVAdapter.ViewHolder> {


    public HomeShareRVAdapter(Context context, List<HomeEntity.ShareProduct> list) {
        super(context, list);
    }



    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {

        // For a null item the image and text are left as they were, but the layout params below
        // are still applied.
        if(list.get(position)!=null){
            Glide.with(context).load(list.get(position).getSharePath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.iv);
            if(!(StringUtils.isEmpty(list.get(position).getProductName()))){
                holder.tvGoodsTitle.setText(list.get(position).getProductName());
            }else {
                holder.tvGoodsTitle.setText("");
            }
            // A missing price clears the text, so a recycled card does not show an old price.
            if(!(StringUtils.isEmpty(list.get(position).getPresentPrice()))){
                holder.tvGoodsPrice.setText(list.get(position).getPresentPrice());
            }else {
                holder.tvGoodsPrice.setText("");
            }
            // With no share amount the line is hidden entirely. Otherwise it reads a fixed reward
            // prefix, a tab, a plus sign and the amount.
            if(!(StringUtils.isEmpty(list.get(position).getShareAmounrt()))){
                holder.tvPriceBefor.setVisibility(View.VISIBLE);
                holder.tvPriceBefor.setText("奖励花蜜\t+"+list.get(position).getShareAmounrt());

            }else {
                holder.tvPriceBefor.setVisibility(View.GONE);

            }

        }
        // Each card is 150dp wide with a 15dp left margin, and the last card also gets a 15dp
        // right margin. For example, in a list of 4 only position 3 gets both margins. New params
        // are built on every bind, so a recycled holder never keeps the last card's right margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dip2px(context,150), ViewGroup.LayoutParams.WRAP_CONTENT);
        if(position==list.size()-1){
            params.leftMargin=CommonUtils.dip2px(context,15);
            params.rightMargin=CommonUtils.dip2px(context,15);
        }else{
            params.leftMargin=CommonUtils.dip2px(context,15);
        }

        // The params are set on the inner llShare layout rather than on the item view, so the
        // margins apply inside the item.
        holder.llShare.setLayoutParams(params);
    }

    @Override
    protected HomeShareRVAdapter.ViewHolder getViewHolder(View v) {
        return new HomeShareRVAdapter.ViewHolder(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_home_share;
    }

    public class ViewHolder extends BaseRVHolder {
        @BindView(R.id.tv_home_share_name)
        TextView tvGoodsTitle;
        @BindView(R.id.tv_home_share_integral)
        TextView tvPriceBefor;
        @BindView(R.id.tv_home_share_price)
        TextView tvGoodsPrice;
        @BindView(R.id.iv_home_share_pic)
        ImageView iv;
        @BindView(R.id.ll_home_share)
        LinearLayout llShare;


        ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(getAdapterPosition()>=0 && list.size()>getAdapterPosition() && list.get(getAdapterPosition()).getProductID()!=null){
                        list.get(getAdapterPosition()).getProductID().isEmpty();
                    }

                }
            });
        }
    }

}
