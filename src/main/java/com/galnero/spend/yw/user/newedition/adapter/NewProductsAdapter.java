/*
 * Shows recommended goods as cards with an image, name, brief text and price, and opens the goods
 * detail screen when a card is tapped. onCreateViewHolder inflates a card and wraps it in a
 * Holder, whose fields are filled by NewProductsAdapter$Holder_ViewBinding. onBindViewHolder then
 * writes the list entry at that position into those fields. The constructor stores the list by
 * reference, so the row count and taps read its current contents. The list must not be null.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class NewProductsAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.GoodsListBean.ListBean> listBeans;

    public NewProductsAdapter(Context context, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.GoodsListBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the inflated view comes back unattached, and RecyclerView attaches it
        // itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_new_products, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder products = (Holder) holder;
        // Glide loads the thumbnail asynchronously and shows ic_place_pic until it arrives.
        // Loading into a recycled image view replaces any earlier request for that view.
        Glide.with(context)
                .load(listBeans.get(position).getThumbnailImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(products.rimgNewGoods);
        // The corner radius of 15, in whatever units RoundImageView uses, is set again on every
        // bind.
        products.rimgNewGoods.setRadius(15);
        products.tvName.setText(listBeans.get(position).getName());
        products.tvContext.setText(listBeans.get(position).getBrief());
        // The label is a currency sign, a space and the price as FloatUtils.priceNums formats it.
        products.tvPrice.setText("¥ "+ FloatUtils.priceNums(listBeans.get(position).getPrice()));
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor received a null list.
        return listBeans.size();
    }

    class Holder extends BaseRVHolder{

        @BindView(R.id.rimgNewGoods)
        RoundImageView rimgNewGoods;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvContext)
        TextView tvContext;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        public Holder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A holder whose row was removed, or is not laid out yet, reports NO_POSITION
                    // (-1). Returning here avoids listBeans.get(-1).
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    LogUtil.debugE("TAG", "周一周四新品首发");
                    Bundle bundle = new Bundle();
                    // The detail screen gets newProducts=true and the id of the tapped row. The
                    // position is read at click time, so it matches the list as it is now and not
                    // the position the holder was created at.
                    bundle.putBoolean("newProducts", true);
                    bundle.putString("goodsId",listBeans.get(getAdapterPosition()).getId());
                    IntentUtils.startActivity(context, GoodsDetailActivity.class, bundle);
                }
            });
        }
    }
}
