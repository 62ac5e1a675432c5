/*
 * Glide transformation that redraws a bitmap with saturation set to zero, so the picture shows in
 * grey. transform draws the source into a same-size ARGB_8888 bitmap taken from Glide's pool.
 * equals, hashCode and the disk cache key all rest on the class name alone, so Glide treats every
 * instance as the same transformation and can reuse its cached results.
 */
package com.galnero.spend.yw.user.ui.costliving.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 转灰: Glide transformation that draws the picture in grey.
 */
public class ColorfulToGrey extends BitmapTransformation {
    private static final String ID = ColorfulToGrey.class.getName();

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Uses the source's own size, not outWidth and outHeight, so the picture is only
        // recoloured, never scaled.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorfulToGrey;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The same ID bytes for every instance, consistent with equals and hashCode, so cached
        // grey images match across instances.
        messageDigest.update(ID.getBytes());
    }
}
