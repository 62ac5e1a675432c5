/*
 * Binds StorePictureActivity's back button, title and picture grid fields to views found under a
 * source view, and clears those fields again on unbind. The one-argument constructor uses the
 * activity window's decor view as that source. Each lookup throws if its id is missing or the view
 * has the wrong class.
 */
package com.galnero.spend.yw.user.ui.merchant.detail.picture;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class StorePictureActivity_ViewBinding implements Unbinder {
  private StorePictureActivity target;

  public StorePictureActivity_ViewBinding(StorePictureActivity target) {
    // The decor view is the window's root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public StorePictureActivity_ViewBinding(StorePictureActivity target, View source) {
    this.target = target;

    target.ibtnBarLeft = Utils.findRequiredViewAsType(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_hotel_pic, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StorePictureActivity target = this.target;
    // The first unbind sets target to null, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.rv = null;
  }
}
