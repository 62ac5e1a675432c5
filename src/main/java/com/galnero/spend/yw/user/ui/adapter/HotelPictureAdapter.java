/*
 * Shows hotel detail images as square tiles, each sized to a precomputed side length and filled by
 * Glide from the image path. The constructor computes that length once from the screen width, and
 * onBindViewHolder applies it to every tile's container before loading.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.HotelDetailEntity;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class HotelPictureAdapter extends BaseRVAdapter<HotelDetailEntity.HotelDetail.details.Images, HotelPictureAdapter.Holder> {
    /**
     * Side length in pixels shared by every tile, set once in the constructor.
     */
    int widths = 0;

    public HotelPictureAdapter(Context context, List<HotelDetailEntity.HotelDetail.details.Images> list) {
        super(context, list);

        // The context must be an Activity, or the cast throws. Example: if getScreenWidth returns
        // 1080 and dip2px returns 42, widths is (1080 - 42) / 2 = 519, and integer division drops
        // any half pixel.
        widths = (CommonUtils.getScreenWidth((Activity) context) - CommonUtils.dip2px(context, 14.0F)) / 2;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {


        ViewGroup.LayoutParams layoutParams = holder.rl.getLayoutParams();
        // The container's existing layout params are changed in place, which makes the tile
        // square.
        layoutParams.height = layoutParams.width = widths;

        // Images load only for positions inside the list and for non-null entries, but the tile
        // size is set either way.
        if (list.size() > position) {
            if (list.get(position) != null) {
                Glide.with(context).load(list.get(position).getImgPath()).apply(new RequestOptions().placeholder(R.drawable.ic_place_pic)).into(holder.ivPic);
            }
        }
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_hotel_picture;
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.iv_hotel_pic)
        ImageView ivPic;
        @BindView(R.id.rl_hotel_pic)
        LinearLayout rl;

        public Holder(View view) {
            super(view);

        }
    }
}
