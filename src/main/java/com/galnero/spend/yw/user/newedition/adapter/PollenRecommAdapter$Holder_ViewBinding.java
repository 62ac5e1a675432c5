/*
 * Binds a PollenRecommAdapter.Holder to the image, three text views and the flower area of a
 * product card, then clears them on unbind. The constructor finds each view by id in source and
 * stores it in the matching holder field. unbind nulls those fields and can run only once per
 * instance.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class PollenRecommAdapter$Holder_ViewBinding implements Unbinder {
  private PollenRecommAdapter.Holder target;

  @UiThread
  public PollenRecommAdapter$Holder_ViewBinding(PollenRecommAdapter.Holder target, View source) {
    this.target = target;

    // The field is typed ImageView, so any ImageView subclass found under this id passes the
    // check.
    target.rimgNewGoods = Utils.findRequiredViewAsType(source, R.id.rimgNewGoods, "field 'rimgNewGoods'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // The tvContent field is filled from the view whose id is R.id.tvContext; the field name and
    // the id differ.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llFolwer = Utils.findRequiredViewAsType(source, R.id.llFolwer, "field 'llFolwer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollenRecommAdapter.Holder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rimgNewGoods = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.llFolwer = null;
  }
}
