/*
 * Lists goods with a thumbnail, name and price, and opens the goods detail screen with the item's
 * id and SKU id when a row's llAllGoods area is tapped. The adapter holds the caller's list by
 * reference: addList appends to that same list object, while setList swaps in another one, and
 * both then redraw every row. It inflates the same row layout as RecommendBoutAdapter, but its
 * Holder binds only four of that layout's views.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.NewProBean;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class RecommendAllAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NewProBean.DataBean.ListAllSelectGoodsBean.ListBeanXX> mListBeans;

    public RecommendAllAdapter(Context context, List<NewProBean.DataBean.ListAllSelectGoodsBean.ListBeanXX> mListBeans) {
        this.context = context;
        this.mListBeans = mListBeans;
    }

    /**
     * addAll writes into the list passed to the constructor or to setList, so the caller's list
     * gains the items too; notifyDataSetChanged rebinds all rows rather than animating the
     * inserts.
     */
    public void addList(List<NewProBean.DataBean.ListAllSelectGoodsBean.ListBeanXX> list) {
        mListBeans.addAll(list);
        notifyDataSetChanged();
    }

    public void setList(List<NewProBean.DataBean.ListAllSelectGoodsBean.ListBeanXX> list) {
        // A null list is ignored and the current items stay shown.
        if (list != null) {
            mListBeans = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_newpro_recommed_bout, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder hd = (Holder) holder;
        Glide.with(context).load(mListBeans.get(position).getThumbnailImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(hd.rImgNew);
        hd.tvName.setText(mListBeans.get(position).getName());
        // The text is the yen sign and a space, followed by whatever FloatUtils.priceNums returns
        // for the raw price.
        hd.tvPrice.setText("¥ " + FloatUtils.priceNums(mListBeans.get(position).getPrice()));
        // A new listener replaces the old one on each bind and keeps this bind's position, which
        // picks the item whose id and SKU id are sent.
        hd.llAllGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", mListBeans.get(position).getId());
                bundle.putString("goodsIntentSkuId", mListBeans.get(position).getSkuId());
                IntentUtils.startActivity(context, GoodsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mListBeans.size();
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.rImgNew)
        RoundImageView rImgNew;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.llAllGoods)
        LinearLayout llAllGoods;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
