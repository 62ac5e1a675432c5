/*
 * Lists the goods of an order preview, one row per PlatformOrderGoodsVOListBean, showing image,
 * name, SKU name, amount and price. BaseRVAdapter inflates item_cart_order and builds each Holder;
 * this class only fills the views. Rows are read from the list field declared here, which setList
 * assigns and the constructor does not, so setList has to be called before any row is bound. Each
 * setList call also redraws every row.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.bean.PreviewOrderDetail;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.ArrayList;
import java.util.List;

public class CartOrderAdapter extends BaseRVAdapter<PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean, CartOrderAdapter.Holder> {

    List<View> views = new ArrayList<>();
    List<PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean> list;

    public CartOrderAdapter(Context context, List<PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean> list) {
        super(context, list);
    }

    public List<View> getViews() {
        return views;
    }

    public void setViews(List<View> views) {
        this.views = views;
    }

    /**
     * Keeps the given reference and notifies the adapter that all data changed.
     */
    public void setList(List<PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(Holder viewHolder, int position) {
        PreviewOrderDetail.DataBean.PlatformOrderGoodsVOListBean item =  list.get(position);
        // Glide shows ic_place_pic while the thumbnail loads.
        Glide.with(context).load(list.get(position).getThumbnailImgUrl()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(viewHolder.iv_cart_pic);
        viewHolder.tv_cart_name.setText(list.get(position).getGoodsName());
        viewHolder.tv_cart_color.setText(list.get(position).getGoodsSkuName());
        // Appending an empty string turns the amount into text, so setText gets a string and not a
        // number it could read as a resource id.
        viewHolder.tv_cart_count.setText(list.get(position).getAmount() + "");
        // The price goes through FloatUtils.priceNums and is shown after a ¥ sign.
        viewHolder.tv_cart_price.setText("¥" + FloatUtils.priceNums(list.get(position).getPrice()));
        
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_cart_order;
    }

    @Override
    protected CartOrderAdapter.Holder getViewHolder(View view) {
        return new CartOrderAdapter.Holder(view);
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.iv_cart_pic)
        ImageView iv_cart_pic;
        @BindView(R.id.tv_cart_name)
        TextView tv_cart_name;
        @BindView(R.id.tv_cart_color)
        TextView tv_cart_color;
        @BindView(R.id.tv_cart_price)
        TextView tv_cart_price;
        @BindView(R.id.tv_cart_count)
        TextView tv_cart_count;

        public Holder(View view) {
            super(view);

        }
    }
}
