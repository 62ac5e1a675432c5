/*
 * Finds the tile frame, upload label, picture, delete icon, title box and hint of an
 * ImageStoreAdsRVAdapter.ImageViewHolder in its row view by id and stores them in the holder.
 * unbind detaches the holder and sets all six fields to null.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ImageStoreAdsRVAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  /**
   * Bound holder; null after unbind, which makes a repeated unbind throw.
   */
  private ImageStoreAdsRVAdapter.ImageViewHolder target;

  public ImageStoreAdsRVAdapter$ImageViewHolder_ViewBinding(
      ImageStoreAdsRVAdapter.ImageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_store_images, "field 'rl'", RelativeLayout.class);
    target.tvDefaultUpload = Utils.findRequiredViewAsType(source, R.id.tv_store_upload, "field 'tvDefaultUpload'", TextView.class);
    target.ivAdsImg = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivAdsImg'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_store_del, "field 'ivDel'", ImageView.class);
    target.etAbout = Utils.findRequiredViewAsType(source, R.id.item_et_about, "field 'etAbout'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.item_tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageStoreAdsRVAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.tvDefaultUpload = null;
    target.ivAdsImg = null;
    target.ivDel = null;
    target.etAbout = null;
    target.tvHint = null;
  }
}
