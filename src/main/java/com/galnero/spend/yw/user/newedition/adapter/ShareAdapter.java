/*
 * Binds the goods of a home share module to item_rv_new_products rows: Glide loads the thumbnail
 * with a placeholder, and name, brief and price are written as text. The list is fixed at
 * construction with no setter, and a tap starts GoodsDetailActivity with only the tapped goods'
 * id.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.List;

/**
 * Goods of the home "share for a reward" module; a tap opens the goods as a shared goods
 * (GoodsDetailActivity "shareId").
 */
public class ShareAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Must be non-null, because getItemCount reads its size without a check.
     */
    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.GoodsListBean.ListBean> listBeans;

    public ShareAdapter(Context context, List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.GoodsListBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_new_products, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder hd = (Holder) holder;
        // Glide ties the load to context and, on a recycled row, replaces the previous request for
        // that view.
        Glide.with(context)
                .load(listBeans.get(position).getThumbnailImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(hd.rimgNewGoods);
        hd.tvName.setText(listBeans.get(position).getName());
        hd.tvContext.setText(listBeans.get(position).getBrief());
        // One space follows the currency sign, unlike the two in LimitedGoodsAdapter.
        hd.tvPrice.setText("¥ " + FloatUtils.priceNums(listBeans.get(position).getPrice()));
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        RoundImageView rimgNewGoods;
        TextView tvName, tvContext, tvPrice;

        public Holder(View view) {
            super(view);
            // These ids must exist in item_rv_new_products; a missing one leaves the field null
            // and binding throws.
            rimgNewGoods = view.findViewById(R.id.rimgNewGoods);
            tvName = view.findViewById(R.id.tvName);
            tvContext = view.findViewById(R.id.tvContext);
            tvPrice = view.findViewById(R.id.tvPrice);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skips taps on a holder no longer tied to a list position, which would
                    // otherwise index -1.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Bundle bundle = new Bundle();
                    // Nothing else from the row is put in the Bundle.
                    bundle.putString("shareId", listBeans.get(getAdapterPosition()).getId());
                    IntentUtils.startActivity(context, GoodsDetailActivity.class, bundle);
                }
            });
        }
    }
}
