/*
 * Lists merchants with logo, name, address, distance and a rating-and-collect line, and opens the
 * merchant detail screen on tap. The base adapter inflates item_aliance_product and wraps it in
 * Holder. onBindViewHolder fills the row from the business at that position. The click handler
 * reads the current position from the shared list and sends the business id together with the
 * location held in CommonConfig.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.BusinessEntity;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.merchant.detail.MerchantDetailActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class AlianceAdapter extends BaseRVAdapter<BusinessEntity.Business, AlianceAdapter.Holder> {
    public AlianceAdapter(Context context, List<BusinessEntity.Business> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(AlianceAdapter.Holder holder, int position) {
        // A position beyond the list leaves the row untouched instead of throwing.
        if (list.size() > position) {
            BusinessEntity.Business business = list.get(position);
            if (business != null) {
                // Glide loads the logo into the image view and shows ic_place_pic while loading
                // and when loading fails.
                Glide.with(context)
                        .load(business.getLogoImg())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic).error(R.drawable.ic_place_pic))
                        .into(holder.ivHead);
                // A null or empty name or address clears the text the recycled row held.
                if (business.getBusinessName() != null && !business.getBusinessName().isEmpty()) {
                    holder.tvName.setText(business.getBusinessName());
                } else {
                    holder.tvName.setText("");
                }
                if (business.getAddress() != null && !business.getAddress().isEmpty()) {
                    holder.tvAddress.setText(business.getAddress());
                } else {
                    holder.tvAddress.setText("");
                }
                // When the distance has text it gets a "km" suffix, so "1.2" shows as "1.2km";
                // otherwise the view is cleared.
                if (!StringUtils.isEmpty(business.getDistance())) {
                    holder.tvDistance.setText(business.getDistance() + "km");
                } else {
                    holder.tvDistance.setText("");
                }
                // Star and collect count are joined into one label; for example, star 4 and count
                // 10 give "评分：4分 | 收藏：10人".
                holder.tvStar.setText("评分：" + business.getStar() + "分 | 收藏：" + business.getCollectNum() + "人");
            }
        }
    }

    @Override
    protected Holder getViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_aliance_product;
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.iv_aliance_pic)
        ImageView ivHead;
        @BindView(R.id.tv_aliance_name)
        TextView tvName;
        @BindView(R.id.tv_aliance_location)
        TextView tvAddress;
        @BindView(R.id.tv_aliance_distance)
        TextView tvDistance;
        @BindView(R.id.tv_aliance_star)
        TextView tvStar;

        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a business with a non-empty id opens the detail screen; otherwise the
                    // tap does nothing.
                    if (list.size() > getAdapterPosition() &&
                            list.get(getAdapterPosition()).getBusinessID() != null &&
                            !list.get(getAdapterPosition()).getBusinessID().isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("BusinessID", list.get(getAdapterPosition()).getBusinessID());
                        // Longitude and latitude are read from CommonConfig at tap time and passed
                        // as strings through String.valueOf.
                        bundle.putString("Longitude", String.valueOf(CommonConfig.INSTANCE.getLongitude()));
                        bundle.putString("Latitude", String.valueOf(CommonConfig.INSTANCE.getLatitude()));
                        IntentUtils.startActivity(context, MerchantDetailActivity.class, bundle);
                    }
                }
            });
        }
    }
}
