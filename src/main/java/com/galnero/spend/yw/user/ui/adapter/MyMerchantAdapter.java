/*
 * Shows the user's merchants as RecyclerView rows, one per MyBusinessEntity.Business in the base
 * adapter's list. onBindViewHolder fills the logo, name, sales and favourite counts, star rating
 * and address, and attaches the two button listeners for the current item. The row click listener
 * is attached once in Holder and looks up its item by position at click time. Holder is an inner
 * class so its listener can read the adapter's list and context.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.MyBusinessEntity;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.merchant.detail.MerchantDetailActivity;
import com.galnero.spend.yw.user.ui.merchant.manager.MerchantManagerActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.DialogUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

/**
 * 我的商家列表Adapter
 */

public class MyMerchantAdapter extends BaseRVAdapter<MyBusinessEntity.Business, MyMerchantAdapter.Holder> {

    public MyMerchantAdapter(Context context, List<MyBusinessEntity.Business> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_my_merchant;
    }

    @Override
    protected Holder getViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final MyBusinessEntity.Business business = list.get(position);
        if (business != null) {
            Glide.with(context).load(business.getLogoImg()).
                    apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                    .into(holder.ivHead);
            if (business.getBusinessName() != null) {
                holder.tvName.setText(business.getBusinessName());
            }

            // Builds one line from both counts, e.g. 12 sales and 3 favourites give "销量:12 |
            // 收藏:3".
            holder.tvSale.setText("销量:" + business.getTotalSalesNum() + " | 收藏:" + business.getCollectNum());

            holder.rbStar.setRating(business.getStar());//给ratingBar设置星星数
            if (business.getAddress() != null) {
                holder.tvAddress.setText(business.getAddress());
            }
            // Listeners are set again on every bind, so a recycled holder's buttons act on the
            // item now shown, not on the one bound before.
            holder.tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //商家解约
                    DialogUtils.CloseDialog(context, new DialogUtils.DialogPermisson() {
                        @Override
                        public void permisson() {
                            // Confirming the dialog only places a call to a fixed service number
                            // through CommonUtils.callPhone, and nothing about this business is
                            // passed along.
                            CommonUtils.callPhone(context, "400-000-0000");
                        }
                    });
                }
            });
            holder.tvManager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //商家管理
                    Bundle bundle = new Bundle();
                    // business is the final local captured at bind time, so the manager screen
                    // opens for the row's current item.
                    bundle.putString("BusinessID", business.getBusinessID());
                    IntentUtils.startActivity(context, MerchantManagerActivity.class, bundle);
                }
            });

        }
    }

    /**
     * Non-static so the click listener can read the enclosing adapter's list and context.
     */
    class Holder extends BaseRVHolder {
        @BindView(R.id.iv_my_merchant_logo)
        ImageView ivHead;
        @BindView(R.id.tv_my_merchant_store_name)
        TextView tvName;
        @BindView(R.id.rb_my_merchant_comment_star)
        RatingBar rbStar;//评价
        @BindView(R.id.tv_my_merchant_sale)
        TextView tvSale;
        @BindView(R.id.tv_my_merchant_address)
        TextView tvAddress;
        @BindView(R.id.tv_merchant_close)
        TextView tvClose;
        @BindView(R.id.tv_merchant_manager)
        TextView tvManager;


        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() is -1 when the holder has no valid position, for
                    // example after its item was removed. This check skips such clicks and also
                    // stops reads past the end of the list.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("BusinessID", list.get(getAdapterPosition()).getBusinessID());
                        // Coordinates are read from the shared CommonConfig.INSTANCE at click
                        // time, not at bind time, and are passed as strings.
                        bundle.putString("Longitude", String.valueOf(CommonConfig.INSTANCE.getLongitude()));
                        bundle.putString("Latitude", String.valueOf(CommonConfig.INSTANCE.getLatitude()));
                        IntentUtils.startActivity(context, MerchantDetailActivity.class, bundle);
                    }
                }
            });
        }
    }
}
