/*
 * Shows "hot goods" items in a RecyclerView. Each item gets an image, a name, a struck-through
 * pre-deduction price, a nectar deduction hint and a final price. The list is held by reference:
 * setList swaps it, and addList appends to it; both redraw everything. onCreateViewHolder inflates
 * item_rv_home_cart_hot. onBindViewHolder derives both deduction amounts from the item's price and
 * ratios, hands them to PayTypeConfig.originalAndDeductionPrice, and shows the two results.
 * Tapping an item opens GoodsDetailActivity with the goods id.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.constants.PayTypeConfig;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.HotGoods;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class RecommendCartHotAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Backing list. It is the caller's list object, so addList mutates it directly and it must be
     * mutable.
     */
    private List<HotGoods.DataBean.ListBean> listBeans;
    public RecommendCartHotAdapter(Context context, List<HotGoods.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    /**
     * Replaces the list reference. Later changes the caller makes to the new list show up after
     * the next rebind.
     */
    public void setList(List<HotGoods.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    /**
     * Appends in place and then rebinds every row, not only the new range.
     */
    public void addList(List<HotGoods.DataBean.ListBean> list) {
        listBeans.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; parent is
        // passed only so the layout params resolve.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_rv_home_cart_hot, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final Holder hotHolder = (Holder) holder;
        // bean and listBeans.get(position) are the same item; both forms are used below.
        final HotGoods.DataBean.ListBean bean = listBeans.get(position);
        Glide.with(context)
                .load(listBeans.get(position).getThumbnailImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(hotHolder.rImgHot);
        hotHolder.tvName.setText(listBeans.get(position).getName());
        // Both views are made visible on every bind, so a recycled holder always shows them.
        hotHolder.tvNectarDeductionHint.setVisibility(View.VISIBLE);
        hotHolder.tvOriginalPrice.setVisibility(View.VISIBLE);
        SpannableString spannableString = new SpannableString("抵扣前¥" + FloatUtils.priceNums(listBeans.get(position).getPrice()));
        // Index 4 skips the four-character prefix "抵扣前¥", so only the number is struck. If
        // priceNums gives "12.50", the text is 9 chars long and the span covers indices 4 to 9.
        spannableString.setSpan(new StrikethroughSpan(), 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        hotHolder.tvOriginalPrice.setText(spannableString);

        // Both amounts are rounded price times a ratio, rounded again. If priceNumsDouble leaves
        // 20.0 as is and the ratio is 0.25, the result is 5.0.
        double currentDeductionPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(bean.getPrice()) * bean.getCurrentNectarRatio());// 当前能抵扣的费用
        double unAvailableDeductionPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(bean.getPrice()) * bean.getUnavailableNectarRatio());// 一会要抵扣的费用
        // Result element 0 becomes the displayed price and element 1 the deduction amount.
        double[] doubles = PayTypeConfig.originalAndDeductionPrice(FloatUtils.priceNumsDouble(bean.getPrice()), unAvailableDeductionPrice, currentDeductionPrice);
        // Concatenating a double uses Double.toString, so 5.0 shows as "5.0", not "5".
        hotHolder.tvNectarDeductionHint.setText("花蜜可抵扣" + doubles[1] + "元");
        hotHolder.tvPrice.setText("¥ " + doubles[0]);
        // A new listener is set on each bind, replacing the recycled holder's old one. It reads
        // the list at click time with the position captured here.
        hotHolder.llHotGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Only the goods id is passed to the detail screen.
                bundle.putString("goodsId", listBeans.get(position).getId());
                IntentUtils.startActivity(context, GoodsDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the current list, so setList and addList change the count.
        return listBeans.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it is not tied to a particular item.
        return position;
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.rImgHot)
        RoundImageView rImgHot;
        @BindView(R.id.llHotGoods)
        LinearLayout llHotGoods;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_nectar_deduction_hint)
        TextView tvNectarDeductionHint;

        public Holder(View view) {
            super(view);

        }
    }
}
