/*
 * Connects the hotel picture cell holder to its layout. The constructor finds the picture view and
 * the LinearLayout that wraps it by id and stores them in the holder. unbind clears both fields
 * and the target, so a second unbind throws IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HotelPictureAdapter$Holder_ViewBinding implements Unbinder {
  private HotelPictureAdapter.Holder target;

  public HotelPictureAdapter$Holder_ViewBinding(HotelPictureAdapter.Holder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_hotel_pic, "field 'ivPic'", ImageView.class);
    // The lookup fails if this view is not a LinearLayout.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_hotel_pic, "field 'rl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HotelPictureAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.rl = null;
  }
}
