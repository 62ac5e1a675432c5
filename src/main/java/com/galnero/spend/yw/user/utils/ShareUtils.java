package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.galnero.spend.yw.user.bean.ShareContentBean;

/**
 * Shares a link (title, description, url) or a picture through the system share sheet.
 */
public class ShareUtils {
    private static ShareUtils instance;
    private ShareContentBean content;

    public static ShareUtils getInstance() {
        if (instance == null) {
            instance = new ShareUtils();
        }
        return instance;
    }

    public ShareUtils setShareContent(ShareContentBean content) {
        this.content = content == null ? new ShareContentBean() : content;
        return this;
    }

    public void share(Activity activity) {
        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(content.getTitle())) text.append(content.getTitle()).append("\n");
        if (!TextUtils.isEmpty(content.getDescription()) && !content.getDescription().equals(content.getUrl())) {
            text.append(content.getDescription()).append("\n");
        }
        if (!TextUtils.isEmpty(content.getUrl())) text.append(content.getUrl());
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString().trim());
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    public void shareImage(Activity activity, Bitmap bitmap) {
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap,
                "share_" + System.currentTimeMillis(), content.getDescription());
        if (path == null) {
            ToastUtils.showToast(activity, "分享失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        if (!TextUtils.isEmpty(content.getDescription())) {
            intent.putExtra(Intent.EXTRA_TEXT, content.getDescription());
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
