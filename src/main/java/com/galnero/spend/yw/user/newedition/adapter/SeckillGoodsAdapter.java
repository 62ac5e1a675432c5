/*
 * Feeds a RecyclerView with the goods of one flash-sale duration. Each row shows the image, name,
 * brief, sale price, struck-through original price and a status block chosen by the current label.
 * The owner calls setList to swap in a duration's goods and label, or setLable to change only the
 * label, and both redraw all rows. onBindViewHolder reads the label to decide which status view
 * shows, and for the ongoing label it fills the sold-progress bar. A click on a row's block builds
 * a Bundle whose keys depend on the label, then opens GoodsDetailActivity.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.activity.GoodsDetailActivity;
import com.galnero.spend.yw.user.newedition.bean.RecommendBean;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.newedition.widget.ProgressView;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.utils.ToastUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.ArrayList;
import java.util.List;

public class SeckillGoodsAdapter extends RecyclerView.Adapter {

    /**
     * Rows shown by the adapter. The list starts empty, so getItemCount is 0 until setList
     * replaces it with the duration's goods list.
     */
    public List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean> listBeans = new ArrayList<>();
    /**
     * Duration passed to the constructor. The click handler uses it only when the label is null or
     * empty.
     */
    public RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean seckillDurationListBean;
    /**
     * Duration from the latest setList, sent to the detail screen as the parent bean for ongoing
     * sales.
     */
    private RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean mSeckillDurationListBean;
    private Context context;
    /**
     * The label starts empty, so before any setList or setLable call the click handler takes the
     * empty-label branch.
     */
    private String label = "";

    private List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationVOListBean> mSeckillDurationVOListBeanList;

    public SeckillGoodsAdapter(Context context, RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean seckillDurationListBean) {
        this.context = context;
        this.seckillDurationListBean = seckillDurationListBean;
    }

    public void setList(String label, RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean seckillDurationListBean) {
        mSeckillDurationListBean = seckillDurationListBean;
        listBeans = seckillDurationListBean.getSeckillDurationGoodsDetailList();
        this.label = label;
        this.notifyDataSetChanged();
    }

    public void setLable(String label) {
        this.label = label;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_seckill_goods, parent, false);
        return new SeckillGoodsAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SeckillGoodsAdapter.Holder holder1 = (SeckillGoodsAdapter.Holder) holder;
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.ic_place_pic);
        holder1.rImgGoods.setRadius(15);
        Glide.with(context).load(listBeans.get(position).getThumbnailImgUrl()).apply(options).into(holder1.rImgGoods);
        holder1.tvName.setText(listBeans.get(position).getName());
        holder1.tvContent.setText(listBeans.get(position).getBrief());


        // A label other than the three handled here, empty included, leaves the four status views
        // as the recycled row last had them.
        if (label.equals("已过期")) {
            holder1.progressRl.setVisibility(View.INVISIBLE);
            holder1.tvExpire.setVisibility(View.VISIBLE);
            holder1.tvBuying.setVisibility(View.GONE);
            holder1.tvSoon.setVisibility(View.GONE);
        } else if (label.equals("秒杀中")) {
            holder1.progressRl.setVisibility(View.VISIBLE);
            holder1.tvBuying.setVisibility(View.VISIBLE);
            holder1.tvExpire.setVisibility(View.GONE);
            holder1.tvSoon.setVisibility(View.GONE);
            // Only activity entries whose goodsId equals this row's id drive the bar. If several
            // match, the last one written wins.
            List<RecommendBean.DataBean.HomeModuleSettingsVOListBean.SeckillDurationListBean.SeckillDurationGoodsDetailListBean.SeckillActivityGoodsListBean> seckillActivityGoodsList = listBeans.get(position).getSeckillActivityGoodsList();
            if (null != seckillActivityGoodsList) {
                for (int j = 0; j < seckillActivityGoodsList.size(); j++) {
                    if (listBeans.get(position).getId().equals(seckillActivityGoodsList.get(j).getGoodsId())) {
                        // The sold share is the bought count plus the preset extra count, divided
                        // by the sale quantity, as a whole percent. For example, 30 bought plus 10
                        // preset out of 80 gives 40 / 80 * 100 = 50. Because m is a double, the
                        // division is not truncated to 0 before the multiply.
                        double n = seckillActivityGoodsList.get(j).getBoughtNumber() + seckillActivityGoodsList.get(j).getSeckillBougthNumberSetting();
                        double m = seckillActivityGoodsList.get(j).getSeckillNumber() + 0.0;
                        int percentage = (int) (n / m * 100);
                        holder1.progress_bar_h.setCurrentCount(percentage);
                        // Values at or above the bar's maximum read 100%, so an oversold count
                        // such as 90 / 80 shows 100% rather than 112%.
                        if (percentage >= holder1.progress_bar_h.getMaxCount()) {
                            holder1.tv_seckill_goods_pro.setText("100%");
                        } else {
                            holder1.tv_seckill_goods_pro.setText(percentage + "%");
                        }

                    }
                }

            }

        } else if (label.equals("即将开始")) {
            holder1.progressRl.setVisibility(View.INVISIBLE);
            holder1.tvSoon.setVisibility(View.VISIBLE);
            holder1.tvExpire.setVisibility(View.GONE);
            holder1.tvBuying.setVisibility(View.GONE);
        }


        // The price comes from the first activity entry of the row, not from the entry matched
        // above. The same first entry supplies the original price below.
        double money = FloatUtils.priceNumsDouble(listBeans.get(position)
                .getSeckillActivityGoodsList().get(0)
                .getSeckillPrice());

        // Whole amounts drop the decimal part: 12.0 prints as ¥12, while 12.5 keeps its fraction
        // and prints as ¥12.5.
        if (money % 1 == 0) {
            holder1.tvPrice.setText("¥" + Math.round(money));
        } else {
            holder1.tvPrice.setText("¥" + money);
        }
        double primuPrice = FloatUtils.priceNumsDouble(listBeans.get(position)
                .getSeckillActivityGoodsList().get(0)
                .getPrice());
        // The strike-through marks the original price. It is added to the paint's flags.
        holder1.tvOriginalPrice.getPaint().setFlags(holder1.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (primuPrice % 1 == 0) {
            holder1.tvOriginalPrice.setText("¥" + Math.round(primuPrice));
        } else {
            holder1.tvOriginalPrice.setText("¥" + primuPrice);
        }

        // The listener is set again on each bind. It captures this bind's position, but it reads
        // the label field at click time.
        holder1.llSpieck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();

                // With no label, the state comes from the label of the first entry in the
                // constructor bean's duration list. In that case the fallback goods id is read
                // from that bean's goods list, not from listBeans.
                if (null == label || label.equals("")) {
                    if (seckillDurationListBean.getSeckillDurationVOList().get(0).getLabel().equals("秒杀中")) {
                        bundle.putInt("position", position);
                        bundle.putSerializable("seckillDurationListBean", listBeans.get(position));
                        bundle.putSerializable("ParentSeckillDurationListBean", mSeckillDurationListBean);
                    } else {
                        bundle.putString("goodsId", seckillDurationListBean.getSeckillDurationGoodsDetailList().get(position).getId());
                    }
                } else {
                    // An ongoing sale passes the row position, the row's goods bean and the parent
                    // duration. Any other label passes only the goods id, after a toast for the
                    // expired or upcoming state.
                    if (label.equals("秒杀中")) {
                        bundle.putInt("position", position);
                        bundle.putSerializable("seckillDurationListBean", listBeans.get(position));
                        bundle.putSerializable("ParentSeckillDurationListBean", mSeckillDurationListBean);
                    } else {
                        if (label.equals("已过期")) {
                            ToastUtils.showToast(context, "活动已结束");
                        } else if (label.equals("即将开始")) {
                            ToastUtils.showToast(context, "活动未开始");
                        }
                        bundle.putString("goodsId", listBeans.get(position).getId());
                    }
                }

                // The detail screen opens in every branch, including after a toast.
                IntentUtils.startActivity(context, GoodsDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * The view fields are filled by SeckillGoodsAdapter$Holder_ViewBinding through the matching
     * ids and are nulled again by its unbind.
     */
    class Holder extends BaseRVHolder {
        @BindView(R.id.rimg_goods)
        RoundImageView rImgGoods;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.progress_bar_h)
        ProgressView progress_bar_h;
        @BindView(R.id.tv_seckill_goods_pro)
        TextView tv_seckill_goods_pro;
        @BindView(R.id.progress_bar_rl)
        RelativeLayout progressRl;
        @BindView(R.id.tvPrice)
        TextView tvPrice;
        @BindView(R.id.llSpieck)
        RelativeLayout llSpieck;
        @BindView(R.id.tvExpire)
        TextView tvExpire;
        @BindView(R.id.tvBuying)
        TextView tvBuying;
        @BindView(R.id.tvSoon)
        TextView tvSoon;
        @BindView(R.id.tvOriginalPrice)
        TextView tvOriginalPrice;

        public Holder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        }

    }
}
