/*
 * Narrows Glide's RequestManager so every request-building call returns the app's GlideRequest
 * type instead of the base builder, letting callers chain GlideRequest and GlideOptions methods.
 * as() is the single place a GlideRequest is created. The as*, load and download methods call the
 * superclass and cast its result; the cast holds because RequestManager builds each request
 * through as(), which is overridden here. Default options handed to the superclass pass through
 * setRequestOptions, which keeps them typed as GlideOptions.
 */
package com.galnero.spend.yw.user.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    /**
     * Passes all four collaborators to RequestManager unchanged, so lifecycle-driven pausing and
     * clearing behave as in the base class.
     */
    public GlideRequests(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode,context);
    }


    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Every typed request starts here. glide and context are the protected fields inherited
        // from RequestManager, and passing this ties the new request to this manager's lifecycle.
        return new GlideRequest<ResourceType>(glide, this, resourceClass,context);
    }

    @NonNull
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        // Merges into the existing defaults, whereas setDefaultRequestOptions below replaces them.
        // Both are synchronized like the superclass versions, and the cast only restores the
        // subclass type of the returned manager.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @NonNull
    public synchronized GlideRequests setDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequests addDefaultRequestListener(
            RequestListener<Object> requestListener) {
        // The listener applies to every later request from this manager; the cast only restores
        // the subclass type for chaining.
        return (GlideRequests) super.addDefaultRequestListener(requestListener);
    }

    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }
    @NonNull
    public GlideRequest<Drawable> load(
            @Nullable Bitmap bitmap) {
        // Each load overload first builds a Drawable request through asDrawable() and then sets
        // the model, so every result decodes to a Drawable.
        return (GlideRequest<Drawable>) super.load(bitmap);
    }
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }
    @NonNull
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }
    @NonNull
    public GlideRequest<Drawable> load(
            @RawRes @DrawableRes @Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }
    @NonNull
    @CheckResult
    @Override
    @Deprecated
    public GlideRequest<Drawable> load(@Nullable URL url) {
        // Overrides the deprecated superclass overload only to narrow its return type.
        return (GlideRequest<Drawable>) super.load(url);
    }
    @NonNull
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object object) {
        return (GlideRequest<Drawable>) super.load(object);
    }
    @NonNull
    public GlideRequest<File> downloadOnly() {
        // downloadOnly and download build File requests that fetch into the disk cache;
        // download(object) also sets the model.
        return (GlideRequest<File>) super.downloadOnly();
    }
    @NonNull
    public GlideRequest<File> download(@Nullable Object object) {
        return (GlideRequest<File>) super.download(object);
    }
    @NonNull
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    // Wraps plain RequestOptions into GlideOptions
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        // The instanceof check stops options that are already GlideOptions from being wrapped
        // again. Plain options are merged into a fresh GlideOptions through apply, so the stored
        // options can always be treated as GlideOptions.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }



}
