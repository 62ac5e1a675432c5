/*
 * Finds the upload label, picture and delete icon of an ImageAdsRVAdapter.ViewHolder in its row
 * view by id and assigns them to the holder's fields. unbind clears them again.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ImageAdsRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; set to null once unbind has run.
   */
  private ImageAdsRVAdapter.ViewHolder target;

  public ImageAdsRVAdapter$ViewHolder_ViewBinding(ImageAdsRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row lacks a view with this id or the view is of a different type.
    target.tvDefaultUpload = Utils.findRequiredViewAsType(source, R.id.tv_comment_upload, "field 'tvDefaultUpload'", TextView.class);
    target.ivAdsImg = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'ivAdsImg'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_comment_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    ImageAdsRVAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDefaultUpload = null;
    target.ivAdsImg = null;
    target.ivDel = null;
  }
}
