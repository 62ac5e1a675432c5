/*
 * Lists selected goods with the pre-deduction price struck through, the amount nectar can deduct,
 * and the resulting price. When a row is tapped it opens the goods detail screen with the item's
 * id and SKU id. onBindViewHolder derives two amounts from the item's price and its two nectar
 * ratios and passes them to PayTypeConfig.originalAndDeductionPrice, whose result gives the shown
 * price and the deduction. setListBeans replaces the list reference and redraws all rows, ignoring
 * null.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.constants.PayTypeConfig;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.NewProBean;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class RecommendBoutAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<NewProBean.DataBean.ListSelectedGoodsBean.ListBean> mListBeans;

    public RecommendBoutAdapter(Context context, List<NewProBean.DataBean.ListSelectedGoodsBean.ListBean> mListBeans) {
        this.context = context;
        this.mListBeans = mListBeans;
    }

    public void setListBeans(List<NewProBean.DataBean.ListSelectedGoodsBean.ListBean> listBeans) {
        if (listBeans != null) {
            mListBeans = listBeans;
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
        NewProBean.DataBean.ListSelectedGoodsBean.ListBean b = mListBeans.get(position);
        Holder hd = (Holder) holder;
        Glide.with(context).load(mListBeans.get(position).getThumbnailImgUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(hd.rImgNew);
        hd.tvName.setText(mListBeans.get(position).getName());
        //原价
        hd.tvNectarDeductionHint.setVisibility(View.VISIBLE);
        // Both hint views are made visible on every bind, so every row shows the struck price and
        // the deduction line.
        hd.tvOriginalPrice.setVisibility(View.VISIBLE);
        // 原价展示
        SpannableString spannableString = new SpannableString("抵扣前¥" + FloatUtils.priceNums(b.getPrice()));
        // Index 4 is the length of the prefix 抵扣前¥, so the strikethrough covers only the formatted
        // number, from there to the end of the text.
        spannableString.setSpan(new StrikethroughSpan(), 4, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        hd.tvOriginalPrice.setText(spannableString);
        // The price goes through FloatUtils.priceNumsDouble, is multiplied by the current nectar
        // ratio, and goes through it again; if the price comes back as 100.0 and the ratio is 0.3,
        // the outer call receives 30.0.
        double priceK = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(b.getPrice() ) * b.getCurrentNectarRatio());
        // Same steps with the unavailable nectar ratio: a price of 100.0 and a ratio of 0.7 give
        // an inner product of 70.0.
        double actualPrice = FloatUtils.priceNumsDouble(FloatUtils.priceNumsDouble(b.getPrice()) * b.getUnavailableNectarRatio());
        // Index 0 of the result becomes the shown price and index 1 the deduction, so it must hold
        // at least two entries.
        double[] doubles = PayTypeConfig.originalAndDeductionPrice(FloatUtils.priceNumsDouble(b.getPrice() ) , actualPrice , priceK);
        // The double is appended with Java's default conversion, so 12.5 shows as 12.5 and a whole
        // 12 shows as 12.0.
        hd.tvNectarDeductionHint.setText("花蜜可抵扣" + doubles[1] + "元");
        hd.tvPrice.setText("¥ " + doubles[0]);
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
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_nectar_deduction_hint)
        TextView tvNectarDeductionHint;

        public Holder(View itemView) {
            super(itemView);
            // Attached once per holder, the listener finds the item by adapter position at tap
            // time and does nothing when the holder has no position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", mListBeans.get(position).getId());
                    bundle.putString("goodsIntentSkuId", mListBeans.get(position).getSkuId());
                    IntentUtils.startActivity(context, GoodsDetailActivity.class, bundle);
                }
            });
        }
    }
}
