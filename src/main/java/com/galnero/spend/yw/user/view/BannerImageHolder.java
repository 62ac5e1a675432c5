/*
 * Binds banner image URLs into an ImageView for ConvenientBanner pages. initView finds the image
 * view in the item layout, and then updateUI loads each URL with Glide. The request uses a
 * cross-fade, memory and full disk caching, high priority, and optionally a centre crop with
 * rounded corners. Loading is skipped when the hosting activity is finishing or destroyed, or when
 * the call is not on the main thread.
 */
package com.galnero.spend.yw.user.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.util.Util;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.utils.GlideApp;
import com.galnero.spend.yw.user.utils.GlideRequest;

public class BannerImageHolder extends Holder<String> {

    private ImageView mImageView;
    private Context mContext;
    /**
     * Stays false with the two-argument constructor, so those banners keep square corners.
     */
    private boolean mIsRound;


    public BannerImageHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
    }

    public BannerImageHolder(View itemView, Context context, boolean isRound) {
        super(itemView);
        mContext = context;
        mIsRound = isRound;
    }

    @Override
    protected void initView(View view) {
        // updateUI loads into this view, so initView has to run first.
        mImageView = (ImageView) view.findViewById(R.id.iv_banners);
    }

    @Override
    public void updateUI(String data) {
        // mContext must be an Activity, or this cast throws; the check avoids starting a Glide
        // request for an activity that is going away.
        if (isDestroy((Activity) mContext)){
            return;
        }
        // Off the main thread nothing is loaded and the view keeps its previous image.
        if (Util.isOnMainThread()) {
            // 数据绑定 设置图片圆角角度
            GlideRequest<Drawable> glideRequest = GlideApp.with(mContext)
                    .load(data)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .skipMemoryCache(false)    //是否使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.ALL)      //磁盘缓存原始数据和转换后的图片
                    .priority(Priority.HIGH);
            if (mIsRound) {
                // CenterCrop runs first, so the 20-pixel corner radius is applied to the cropped,
                // view-sized image.
                glideRequest.transforms(new CenterCrop(), new RoundedCorners(20));
            }
            glideRequest.into(mImageView);
        }
    }

    public static boolean isDestroy(Activity mActivity) {
        // isDestroyed exists only from API 17, so older devices are checked only for null and
        // finishing.
        if (mActivity == null || mActivity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }

    }

}
