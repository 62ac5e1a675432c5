/*
 * Shows a horizontal or vertical list of goods that can be paid partly with nectar.
 * onBindViewHolder loads the thumbnail and sets the name and a struck-through "before deduction"
 * price. It derives two nectar amounts from the price and the item's ratios and passes them to
 * PayTypeConfig.originalAndDeductionPrice. Element 0 of the result is shown as the final price and
 * element 1 as the deductible amount. Holder widens each row when count is positive, and its click
 * listener opens GoodsDetailActivity with the tapped item's goods id and sku id.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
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
import com.galnero.spend.yw.user.constants.PayTypeConfig;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.calendar.LogUtil;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

class AdapterDeductGoods extends RecyclerView.Adapter {

    /**
     * getItemCount reads this list's size, so it must be non-null before the RecyclerView lays out
     * rows.
     */
    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.DeductGoodsVOList> listBeans;

    public AdapterDeductGoods(List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.DeductGoodsVOList> listBeans, int count) {
        this.listBeans = listBeans;
        this.count = count;
    }

    /**
     * Read only in the Holder constructor, where any positive value switches on the fixed row
     * width.
     */
    private int count;

    /**
     * Takes a raw List and swaps the whole list in, then redraws every row. Elements must still be
     * DeductGoodsVOList or binding fails with a cast error.
     */
    public void update(List listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_home_hot, viewGroup, false);

        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Holder holder = (Holder) viewHolder;

        RecommendBean.DataBean.HomeModuleSettingsVOListBean.DeductGoodsVOList deductGoodsVOList = listBeans.get(i);

//商品图片
        Glide.with(holder.rImgHot.getContext())
                .load(listBeans.get(i).getThumbnailImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(holder.rImgHot);
        // The corner radius is reapplied on each bind, so recycled rows keep rounded corners.
        holder.rImgHot.setRadius(15);

//商品名
            holder.tvName.setText(listBeans.get(i).getName());

//原价
        holder.tvNectarDeductionHint.setVisibility(View.VISIBLE);
        holder.tvOriginalPrice.setVisibility(View.VISIBLE);
        // The text is the three-character label, the currency sign, then the formatted price.
        SpannableString spanY = new SpannableString("抵扣前" + "¥"
                + FloatUtils.priceNums(listBeans.get(i).getPrice().intValue()));
//划线
        StrikethroughSpan delLine = new StrikethroughSpan();
        // Index 4 skips the three label characters and the currency sign, so only the number is
        // struck through. For a formatted price "12.50", the string has 9 characters and the span
        // covers indices 4 to 8.
        spanY.setSpan(delLine, 4, spanY.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.tvOriginalPrice.setText(spanY);

            //商品的原价 品价
            double goodsPriceDouble = FloatUtils.priceNumsDouble(deductGoodsVOList.getPrice().intValue());
            //花蜜能抵扣的金额
            double currentPriceDouble = FloatUtils.priceNumsDouble(goodsPriceDouble * deductGoodsVOList.getCurrentNectarRatio());
            //黑卡花蜜能抵扣的钱
            double goodsBlackCarNectarAmount = FloatUtils.priceNumsDouble(goodsPriceDouble * deductGoodsVOList.getUnavailableNectarRatio().doubleValue());
            // Receives the converted price, the black-card amount and the current amount. Only
            // elements 0 and 1 of the result are used below.
            double[] doubles = PayTypeConfig.originalAndDeductionPrice(FloatUtils.priceNumsDouble(deductGoodsVOList.getPrice().intValue()), goodsBlackCarNectarAmount, currentPriceDouble);

            // doubles[1] is the amount the hint says nectar can cover.
            holder.tvNectarDeductionHint.setText("花蜜可抵扣" + doubles[1] + "元");
            // doubles[0] is shown as the price actually payable.
            holder.tvPrice.setText("¥ " + doubles[0]);

    }

    @Override
    public int getItemCount() {
        // Equals the number of items in the current list; update() changes it.
        return listBeans.size();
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

        public Holder(View itemView) {
            super(itemView);

            // Rows are resized only when the adapter was built with a positive count. The layout
            // params come from inflating against the parent, so they are not null here.
            if (count > 0) {
                itemView.measure(0, 0);
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                int width = itemView.getResources().getDimensionPixelSize(R.dimen.dp70);
                // The row becomes twice the dp70 dimension wide, whatever its layout declares.
                params.width = width * 2;
                itemView.setLayoutParams(params);
            }

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while a row is being removed or rebound; the tap
                    // is ignored then.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    LogUtil.debugE("TAG", "黑色花蜜抵扣商品");
                    Bundle bundle = new Bundle();
                    // Every tap from this list sends hintStock as 1 along with the goods and sku
                    // ids of the tapped row.
                    bundle.putInt("hintStock", 1);
                    bundle.putString("goodsId", listBeans.get(getAdapterPosition()).getId());
                    bundle.putString("goodsIntentSkuId", listBeans.get(getAdapterPosition()).getSkuId());
                    IntentUtils.startActivity(v.getContext(), GoodsDetailActivity.class, bundle);
                }
            });
        }
    }


}
