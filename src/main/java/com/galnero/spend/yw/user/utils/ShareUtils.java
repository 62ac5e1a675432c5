package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.galnero.spend.yw.user.bean.ShareContentBean;

/**
 * Shares the set content (title, description, link) or a picture through the system share sheet.
 */
public class ShareUtils {

    private static final ShareUtils INSTANCE = new ShareUtils();

    private ShareContentBean shareContent;

    public static ShareUtils getInstance() {
        return INSTANCE;
    }

    public ShareUtils setShareContent(ShareContentBean shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    public void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, shareContent.getDescription() + "\n" + shareContent.getUrl());
        // With its options (none), as ActivityShelf takes startActivity(Intent) of an Intent without a component as
        // an in-app route.
        activity.startActivity(Intent.createChooser(intent, shareContent.getTitle()), null);
    }

    /**
     * The picture goes to the device's gallery first, so that the receiving app can read it.
     */
    public void shareImage(Activity activity, Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, shareContent.getTitle(), shareContent.getDescription());
        if (uri == null) {
            share(activity);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
        activity.startActivity(Intent.createChooser(intent, shareContent.getTitle()));
    }
}
