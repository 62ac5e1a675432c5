/*
 * Feeds a list of featured businesses into a RecyclerView, showing the first entry in a large
 * layout and every later entry in a compact layout. getItemViewType picks the style from the
 * position, onCreateViewHolder inflates the matching layout, and onBindViewHolder loads the image
 * with Glide and fills in the text. Glide uses the shared placeholder both while loading and on
 * error. Both holder types bind their views with ButterKnife and open the merchant detail screen
 * on tap, passing the business id and the current coordinates from CommonConfig. The list passed
 * in is stored as given and read at both bind time and tap time.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.ui.merchant.detail.MerchantDetailActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;

import java.util.List;

public class FeaturedBrandRVAdapter extends RecyclerView.Adapter {

    /**
     * Position 0 uses type 0 (large), and every other position uses type 1.
     */
    private static final int VIEW_TYPE_LARGE = 0;
    private static final int VIEW_TYPE_NORAML = VIEW_TYPE_LARGE + 1;
    private Context context;
    /**
     * getItemCount treats a null list as empty.
     */
    private List<HomeEntity.HotBusiness> list;

    public FeaturedBrandRVAdapter(Context context, List<HomeEntity.HotBusiness> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType(0) returns the large type and getItemViewType(1) returns the normal
        // type, so each view type value maps to its own layout.
        int viewStyle = getItemViewType(viewType);
        LayoutInflater inflater = LayoutInflater.from(context);

        if (viewStyle == VIEW_TYPE_LARGE) {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            View view = inflater.inflate(R.layout.item_featured_brand_large, parent, false);
            return new LargeStyleViewHolder(view);

        } else {
            View view = inflater.inflate(R.layout.item_featured_brand_normal, parent, false);
            return new NormalStyleViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int viewStyle = getItemViewType(position);

        // Null entries are skipped without touching the holder's views.
        if (list.get(position) == null) {
            return;
        }


        if (viewStyle == VIEW_TYPE_LARGE) {

            LargeStyleViewHolder realHolder = (LargeStyleViewHolder) holder;
            //设置图片
            Glide.with(context)
                    .load(list.get(position).getFilePath())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_place_pic)
                            .error(R.drawable.ic_place_pic))
                    .into(realHolder.ivBrandSymbol);
            // A null or empty name clears the text, so a recycled holder does not keep the
            // previous item's name.
            if (list.get(position).getBusinessName() != null && !list.get(position).getBusinessName().isEmpty()) {
                //设置商店名字
                realHolder.tvBrandName.setText(list.get(position).getBusinessName());
            } else {
                realHolder.tvBrandName.setText("");
            }
            // The label follows the same rule as the name: it is shown when present and cleared
            // otherwise.
            if (list.get(position).getLable() != null && !list.get(position).getLable().isEmpty()) {
                //设置商店描述
                realHolder.tvBrandSummary.setText(list.get(position).getLable());
            } else {
                realHolder.tvBrandSummary.setText("");
            }

        } else {
            // The normal layout has no name field, so the business name goes into the summary
            // view, and the label is not shown.
            NormalStyleViewHolder realHolder = (NormalStyleViewHolder) holder;

            Glide.with(context)
                    .load(list.get(position).getFilePath())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_place_pic)
                            .error(R.drawable.ic_place_pic))
                    .into(realHolder.ivBrandSymbol);

            if (list.get(position).getBusinessName() != null && !list.get(position).getBusinessName().isEmpty()) {
                realHolder.tvBrandSummary.setText(list.get(position).getBusinessName());
            } else {
                realHolder.tvBrandSummary.setText("");
            }
            // Only positions 1 and up reach this branch, so positions 1 and 2 keep the top divider
            // and positions 3 onward hide it. Both branches set the visibility explicitly so that
            // a recycled holder is reset.
            if (position >= 3) {
                realHolder.viewTopDivider.setVisibility(View.GONE);
            } else {
                realHolder.viewTopDivider.setVisibility(View.VISIBLE);
            }
            // The right divider is hidden only at positions 2 and 6. For example, position 4 hides
            // the top divider (4 ≥ 3) and shows the right one.
            if (position == 2 || position == 6) {
                realHolder.viewRightDivider.setVisibility(View.GONE);
            } else {
                realHolder.viewRightDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is large; position 1 and every later position return VIEW_TYPE_NORAML.
        return position == 0 ? VIEW_TYPE_LARGE : VIEW_TYPE_NORAML;
    }


    /**
     * Holder for position 0, with an image, a name and a summary. Its dividers are bound, but
     * onBindViewHolder leaves their visibility as inflated.
     */
    class LargeStyleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_brand_summary)
        TextView tvBrandSummary;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.iv_brand_symbol)
        ImageView ivBrandSymbol;

        @BindView(R.id.view_hot_recommend_top_divider)
        View viewTopDivider;
        @BindView(R.id.view_hot_recommend_right_divider)
        View viewRightDivider;

        LargeStyleViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields from itemView before the click listener can
            // use the holder.
            ButterKnife.bind(this, itemView);

            //设置点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //大图打开商店信息
                    if (list.size() > getAdapterPosition()) {
                        // Taps on positions at or past the list size are skipped by the size
                        // check, and an item with no business id returns here without navigating.
                        if (list.get(getAdapterPosition()).getBusinessID() == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("BusinessID", list.get(getAdapterPosition()).getBusinessID());
                        // The coordinates are read from CommonConfig at tap time, not at bind
                        // time, and are passed as strings.
                        bundle.putString("Longitude", String.valueOf(CommonConfig.INSTANCE.getLongitude()));
                        bundle.putString("Latitude", String.valueOf(CommonConfig.INSTANCE.getLatitude()));
                        IntentUtils.startActivity(context, MerchantDetailActivity.class, bundle);
                    }
                }
            });
        }
    }

    /**
     * 普通类型ViewHolder
     */
    class NormalStyleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_brand_summary)
        TextView tvBrandSummary;
        @BindView(R.id.iv_brand_symbol)
        ImageView ivBrandSymbol;

        @BindView(R.id.view_hot_recommend_top_divider)
        View viewTopDivider;
        @BindView(R.id.view_hot_recommend_right_divider)
        View viewRightDivider;

        /**
         * Tap handling is the same as in the large holder: items without a business id are
         * skipped, and otherwise the merchant detail screen opens with the id and coordinates.
         */
        NormalStyleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //设置点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //普通小图，打开商店信息
                    if (list.size() > getAdapterPosition()) {
                        if (list.get(getAdapterPosition()).getBusinessID() == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("BusinessID", list.get(getAdapterPosition()).getBusinessID());
                        bundle.putString("Longitude", String.valueOf(CommonConfig.INSTANCE.getLongitude()));
                        bundle.putString("Latitude", String.valueOf(CommonConfig.INSTANCE.getLatitude()));
                        IntentUtils.startActivity(context, MerchantDetailActivity.class, bundle);

                    }
                }
            });
        }
    }


}
