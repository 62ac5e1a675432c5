/*
 * Shows a list of picture URLs as square cells, each sized to half the screen width minus a margin
 * and loaded with Glide behind a placeholder. The adapter owns the list and context from its base
 * class, and the inner holder reads them. Tapping a cell opens the large-picture screen with the
 * whole list and the tapped position.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.ui.big.BigPictureActivity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.ArrayList;
import java.util.List;

public class StorePictureAdapter extends BaseRVAdapter<String, StorePictureAdapter.Holder> {
    int widths = 0;
    int left = 0;

    public StorePictureAdapter(Context context, List<String> list) {
        super(context, list);
        // Cell side in pixels: on a 1080 px wide screen where 14 dp comes to 42 px, (1080 - 42) /
        // 2 = 519. The context must be an Activity or this cast fails.
        widths = (CommonUtils.getScreenWidth((Activity) context) - CommonUtils.dip2px(context,14))/2;
        left = CommonUtils.dip2px(context,5);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.rl.getLayoutParams();
        layoutParams.height = layoutParams.width = widths;
        // Even positions get padding on the left, top and right, while odd positions skip the left
        // side, so with two cells per row the gap between them is not doubled.
        if (position % 2 == 0) {
            holder.rl.setPadding(left, left, left, 0);
        } else {
            holder.rl.setPadding(0, left, left, 0);
        }

        // Sizing and padding run before these guards, so a missing or null URL still leaves a
        // correctly sized empty cell.
        if (list.size() <= position) {
            return;
        }
        if (list.get(position) == null) {
            return;
        }

        Glide.with(context)
                .load(list.get(position))
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_pic))
                .into(holder.ivPic);
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_hotel_picture;
    }

    /**
     * Declared as an inner class so that its click listener can read the adapter's list and
     * context.
     */
    class Holder extends BaseRVHolder {
        @BindView(R.id.rl_hotel_pic)
        LinearLayout rl;
        @BindView(R.id.iv_hotel_pic)
        ImageView ivPic;

        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("url", (ArrayList<String>) list);
                    bundle.putInt("position", getAdapterPosition());
                    IntentUtils.startActivity(context, BigPictureActivity.class, bundle);
                }
            });
        }
    }
}
