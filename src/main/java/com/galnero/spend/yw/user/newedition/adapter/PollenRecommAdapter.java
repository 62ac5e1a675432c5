/*
 * Shows recommended goods as cards with an image, name and a price joined to a flower rate, and
 * opens the goods detail screen when a card's llFolwer area is tapped. The list arrives later
 * through setList, which swaps the reference and asks RecyclerView to rebind all rows.
 * onBindViewHolder reads the entry at each position and attaches the click listener again on every
 * bind. Cards reuse the item_rv_new_products layout inflated by onCreateViewHolder.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.PollenBean;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

/**
 * Product cards that show a flower rate. The list stays null until setList is called, and
 * getItemCount reports no rows until then.
 */
public class PollenRecommAdapter extends RecyclerView.Adapter {
    private Context context;

    private int selected = 0;

    private List<PollenBean.DataBean.RecommendFlowerListBean.ListBean> datas;

    public PollenRecommAdapter(Context context) {
        this.context = context;
    }

    /**
     * Passing null empties the view, because getItemCount treats null as zero rows. The list is
     * kept by reference, so later changes to it need another notify call.
     */
    public void setList(List<PollenBean.DataBean.RecommendFlowerListBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_new_products, null,false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Holder recomm = (Holder) holder;

        // Glide shows ic_place_pic while the thumbnail loads, and it replaces any earlier load
        // into this recycled image view.
        Glide.with(context)
                .load(datas.get(position).getThumbnailImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(recomm.rimgNewGoods);

        recomm.tvName.setText(datas.get(position).getName());
        recomm.tvContent.setText(datas.get(position).getName());
        // If priceNums returned "12.00" and the rate were 5, the label would read 12.00+5 followed
        // by the fixed unit suffix.
        recomm.tvPrice.setText(FloatUtils.priceNums(datas.get(position).getPrice())+"+"+datas.get(position).getBuyGiveFlowerRate()+"花种");
        // Each bind sets a new listener that replaces the old one, so a recycled card opens the
        // goods of the entry it now shows.
        recomm.llFolwer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen gets flower set to the string "1", plus the goods id of this
                // row.
                bundle.putString("flower","1");
                bundle.putString("goodsId",datas.get(position).getId());
                IntentUtils.startActivity(context, GoodsDetailActivity.class,bundle);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Null means setList has not been called yet, or was called with null.
        return datas == null ? 0 : datas.size();
    }

    class Holder extends BaseRVHolder{

        @BindView(R.id.rimgNewGoods)
        ImageView rimgNewGoods;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvContext)
        TextView tvContent;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.llFolwer)
        LinearLayout llFolwer;

        public Holder(View view) {
            super(view);
        }
    }
}
