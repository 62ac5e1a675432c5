/*
 * Lists the user's favourite merchants, each row showing a circular logo, the business name and a
 * line with the rating and favourite count. Tapping a row with a non-empty business ID opens
 * MerchantDetailActivity with that ID and the current longitude and latitude from CommonConfig as
 * strings. BaseRVAdapter supplies the list, the context and inflation, and the holder's listener
 * reads the list at click time.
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
import com.galnero.spend.yw.user.net.entity.CollcetionEntity;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.merchant.detail.MerchantDetailActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.StringUtils;
import com.galnero.spend.yw.user.view.CircleTransform;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class MyCollectAdapter extends BaseRVAdapter<CollcetionEntity,MyCollectAdapter.Holder> {

    public MyCollectAdapter(Context context, List<CollcetionEntity> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_collect;
    }
    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Positions past the end of the list bind nothing and leave the recycled row unchanged.
        if (list.size() > position){
            CollcetionEntity entity = list.get(position);
            //名
            if (entity.getBusinessName() != null && !StringUtils.isEmpty(entity.getBusinessName())){
                holder.tvName.setText(entity.getBusinessName());
            }
            //头像
            Glide.with(context).load(entity.getLogoImg())
                    .apply(new RequestOptions()
                            .optionalTransform(new CircleTransform())
                            .placeholder(R.drawable.ic_place_pic))
                    .into(holder.head);
            //分数和人数
            if (entity.getStar() != null && !StringUtils.isEmpty(entity.getStar())){
                // For a star value of "4.5" and a collect count of 12, this shows "评分:4.5分 |
                // 收藏:12人". A null or empty star skips the whole line, count included.
                holder.tvStarAndPerson.setText("评分:"+entity.getStar()+"分 | 收藏:"+entity.getCollectNum()+"人");
            }
        }
    }


    class Holder extends BaseRVHolder {
        @BindView(R.id.iv_collect_pic)
        ImageView head;
        @BindView(R.id.tv_collect_name)
        TextView tvName;
        @BindView(R.id.tv_collect_star)
        TextView tvStarAndPerson;
        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires a position still tied to an item, in range, with a non-null,
                    // non-empty business ID; any other tap does nothing.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition() && list.get(getAdapterPosition()).getBusinessID() != null && !StringUtils.isEmpty(list.get(getAdapterPosition()).getBusinessID())){
                        Bundle bundle = new Bundle();
                        bundle.putString("BusinessID",list.get(getAdapterPosition()).getBusinessID());
                        // The coordinates are read when the row is tapped, not when it is bound,
                        // so they are current at the moment of the tap.
                        bundle.putString("Longitude", String.valueOf(CommonConfig.INSTANCE.getLongitude()));
                        bundle.putString("Latitude", String.valueOf(CommonConfig.INSTANCE.getLatitude()));
                        IntentUtils.startActivity(context, MerchantDetailActivity.class,bundle);
                    }
                }
            });
        }
    }
}
