/*
 * Looks up the picture and its container in a store picture row by resource id and stores them in
 * the holder, then nulls both fields on unbind. A second unbind throws, because the target
 * reference is cleared the first time.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class StorePictureAdapter$Holder_ViewBinding implements Unbinder {
  private StorePictureAdapter.Holder target;

  public StorePictureAdapter$Holder_ViewBinding(StorePictureAdapter.Holder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_hotel_pic, "field 'ivPic'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_hotel_pic, "field 'rl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StorePictureAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.rl = null;
  }
}
