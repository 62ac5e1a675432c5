package com.galnero.spend.yw.user.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry to Glide's typed API: the request managers Glide hands out are GlideRequests (see
 * com.bumptech.glide.GeneratedAppGlideModuleImpl), so their requests are GlideRequest.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
