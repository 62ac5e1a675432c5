/*
 * Binds a PollenSpotImageAdapter.Holder to its two indicator images, then clears them on unbind.
 * The constructor finds both by id in source and stores them in the holder. unbind nulls them and
 * can run only once per instance.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class PollenSpotImageAdapter$Holder_ViewBinding implements Unbinder {
  private PollenSpotImageAdapter.Holder target;

  @UiThread
  public PollenSpotImageAdapter$Holder_ViewBinding(PollenSpotImageAdapter.Holder target,
      View source) {
    this.target = target;

    // The lookup throws if source has no ImageView with this id.
    target.img_spot5 = Utils.findRequiredViewAsType(source, R.id.img_spot5, "field 'img_spot5'", ImageView.class);
    target.img_spot7 = Utils.findRequiredViewAsType(source, R.id.img_spot7, "field 'img_spot7'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollenSpotImageAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_spot5 = null;
    target.img_spot7 = null;
  }
}
