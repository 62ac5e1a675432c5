/*
 * Butter Knife binding that assigns the fragment's PhotoView from the inflated view, and clears it
 * in unbind; a second unbind throws.
 */
package com.galnero.spend.yw.user.ui.big;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.galnero.spend.yw.user.R;

public class BigPictureFragment_ViewBinding implements Unbinder {
  private BigPictureFragment target;

  @UiThread
  public BigPictureFragment_ViewBinding(BigPictureFragment target, View source) {
    this.target = target;

    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
  }
}
