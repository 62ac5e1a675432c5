/*
 * Connects the three views of a LargePicRVAdapter.ViewHolder to their layout ids and lets them be
 * released again. The constructor fills the holder fields from the item view, and unbind nulls
 * both those fields and the stored target, so unbind may run only once.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LargePicRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LargePicRVAdapter.ViewHolder target;

  @UiThread
  public LargePicRVAdapter$ViewHolder_ViewBinding(LargePicRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type. The quoted
    // text names the field in that error.
    target.tvDefaultUpload = Utils.findRequiredViewAsType(source, R.id.tv_comment_upload, "field 'tvDefaultUpload'", TextView.class);
    target.ivAdsImg = Utils.findRequiredViewAsType(source, R.id.iv_comment_pic, "field 'ivAdsImg'", ImageView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_comment_del, "field 'ivDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LargePicRVAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDefaultUpload = null;
    target.ivAdsImg = null;
    target.ivDel = null;
  }
}
