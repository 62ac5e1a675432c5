/*
 * Shows hot products as image tiles and loads each product's file path with Glide. It relies on
 * BaseRVAdapter for the list and context fields and supplies the row layout and holder type
 * through getLayoutId and getViewHolder. Each holder puts a click listener on its whole row that
 * looks up the tapped product's ID.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.HomeEntity;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class HotRecommendRVAdapter extends BaseRVAdapter<HomeEntity.HotProduct, HotRecommendRVAdapter.ViewHolder> {

    private static final int NUMBER_OF_COLUMN = 2;

    public HotRecommendRVAdapter(Context context, List<HomeEntity.HotProduct> list) {
        super(context, list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Null entries are skipped, so no image request is made for them.
        if (list.get(position) != null) {

            // The placeholder drawable shows until the image arrives.
            Glide.with(context).load(list.get(position).getFilePath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.ivGoodsPic);

        }
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_hot_goods;
    }

    class ViewHolder extends BaseRVHolder {
        @BindView(R.id.iv_hot_goods_pic)
        ImageView ivGoodsPic;

        ViewHolder(View view) {
            super(view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Returns early when the tap maps past the end of the list, as happens after
                    // the list has shrunk.
                    if (list.size() <= getAdapterPosition()) {
                        return;
                    }

                    String productID = list.get(getAdapterPosition()).getProductID();

                    if (!productID.isEmpty()) {
                    }
                }
            });
        }
    }
}
