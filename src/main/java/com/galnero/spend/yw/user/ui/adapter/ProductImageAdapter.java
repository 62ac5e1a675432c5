/*
 * Shows product images as rows as wide as the screen, one per image source string in the list,
 * each sized to keep the image's aspect ratio. onBindViewHolder cancels the holder's previous
 * Glide request and then loads into a SimpleTarget. Once the image is ready, that target sets the
 * ImageView's size and drawable itself. The holder keeps the target so the next bind can clear it.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class ProductImageAdapter extends BaseRVAdapter<String, ProductImageAdapter.Holder> {
    public ProductImageAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_product_image;
    }

    @Override
    protected Holder getViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // Clearing the old target stops a slow earlier load from putting the previous item's image
        // into this recycled row.
        Glide.with(context).clear(holder.target);
        holder.target = Glide.with(context).load(list.get(position)).
                apply(new RequestOptions().
                        placeholder(R.drawable.ic_place_pic)).
                into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource,
                                                Transition<? super Drawable> transition) {
                        int width = resource.getIntrinsicWidth();
                        int height = resource.getIntrinsicHeight();
                        // context must be an Activity here, or this cast throws
                        // ClassCastException.
                        int screenW = CommonUtils.getScreenWidth((Activity) context);
                        // Height scales with the width ratio and is multiplied before dividing to
                        // keep integer precision, e.g. an 800×600 image on a 1080 px screen gives
                        // 600*1080/800 = 810.
                        int h = height * screenW / width;
                        ViewGroup.LayoutParams layoutParams = holder.iv.getLayoutParams();
                        layoutParams.width = screenW;
                        layoutParams.height = h;
                        holder.iv.setImageDrawable(resource);
                    }
                });
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.iv_product_pic)
        ImageView iv;

        SimpleTarget<Drawable> target;

        public Holder(View itemView) {
            super(itemView);

        }
    }
}
