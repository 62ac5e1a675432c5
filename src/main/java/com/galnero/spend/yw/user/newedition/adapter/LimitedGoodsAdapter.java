/*
 * Shows the goods of a limited-time slot. setList replaces the goods and stores the activity data
 * and durations, addList appends another page to the current list, and setIimit switches the slot
 * state read on every bind. Each row shows imgLeft only for state "1", plus thumbnail, name, brief
 * and the price of the goods' first limit-time entry; a tap builds a Bundle from the tapped goods,
 * the stored data and LimitedFragment's labelId for GoodsDetailActivity.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.LimitedBean;
import com.galnero.spend.yw.user.newedition.fragment.limited.LimitedFragment;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.List;

/**
 * Goods of the chosen limited-time slot. limit is the slot's state: "1" on sale, "2" starting
 * soon, "3" other. A tap opens the goods as limited-time goods (GoodsDetailActivity "goodsId",
 * "listBeans", "banner", "position", "labelId").
 */
public class LimitedGoodsAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean> listBeans;
    private List<LimitedBean.DataBean.LimitTimeDurationVOListBean> durations;
    /**
     * Null until setList runs, in which case a tap sends a null "banner".
     */
    private LimitedBean.DataBean data;
    /**
     * Starts at "1", so imgLeft shows until setIimit sets another state; it must never be null,
     * since every bind calls limit.equals.
     */
    private String limit = "1";

    public LimitedGoodsAdapter(Context context, List<LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    public void setList(List<LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean> listBeans, LimitedBean.DataBean data,
                        List<LimitedBean.DataBean.LimitTimeDurationVOListBean> durations) {
        this.listBeans = listBeans;
        this.data = data;
        this.durations = durations;
        notifyDataSetChanged();
    }

    public void addList(List<LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean> listBeans,
                        List<LimitedBean.DataBean.LimitTimeDurationVOListBean> durations) {
        // Appends into the list object currently held, so the list given to the constructor or
        // setList grows too; that list must be non-null and mutable.
        this.listBeans.addAll(listBeans);
        // Durations are replaced, not merged.
        this.durations = durations;
        notifyDataSetChanged();
    }

    public void setIimit(String limit) {
        this.limit = limit;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_limited_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder hd = (Holder) holder;
        LimitedBean.DataBean.LimitTimeActivityGoodsDetailListBean item = listBeans.get(position);
        // For limit "2" or "3" the marker is GONE, freeing its space.
        hd.imgLeft.setVisibility(limit.equals("1") ? View.VISIBLE : View.GONE);
        Glide.with(context).load(item.getThumbnailImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(hd.rimgGoods);
        hd.tvName.setText(item.getName());
        hd.tvContent.setText(item.getBrief());
        // A null or empty entry list blanks the price, so a recycled row never keeps an old price.
        if (item.getLimitTimeActivityGoodsList() != null && item.getLimitTimeActivityGoodsList().size() > 0) {
            hd.tvPrice.setText("¥  " + FloatUtils.priceNums(item.getLimitTimeActivityGoodsList().get(0).getLimitTimePrice()));
        } else {
            hd.tvPrice.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView imgLeft, rimgGoods;
        TextView tvName, tvContent, tvPrice;

        public Holder(View view) {
            super(view);
            imgLeft = view.findViewById(R.id.imgLeft);
            rimgGoods = view.findViewById(R.id.rimg_goods);
            tvName = view.findViewById(R.id.tvName);
            tvContent = view.findViewById(R.id.tvContent);
            tvPrice = view.findViewById(R.id.tvPrice);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION comes back when the holder is no longer bound to a valid item;
                    // returning avoids listBeans.get(-1).
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", listBeans.get(getAdapterPosition()).getId());
                    bundle.putSerializable("listBeans", listBeans.get(getAdapterPosition()));
                    bundle.putSerializable("banner", data);
                    bundle.putInt("position", getAdapterPosition());
                    // Read from the static LimitedFragment.intaince when tapped, so that instance
                    // must be set by then.
                    bundle.putString("labelId", LimitedFragment.intaince.labelId);
                    IntentUtils.startActivity(context, GoodsDetailActivity.class, bundle);
                }
            });
        }
    }
}
