/*
 * Binds a NewProductsAdapter.Holder to the views in its item layout and clears them again. The
 * constructor looks up four views by id in source and stores each in the matching holder field.
 * unbind sets those same fields back to null. Each instance serves one holder, and unbind may
 * succeed only once.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

public class NewProductsAdapter$Holder_ViewBinding implements Unbinder {
  private NewProductsAdapter.Holder target;

  @UiThread
  public NewProductsAdapter$Holder_ViewBinding(NewProductsAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not a
    // RoundImageView; the quoted field name goes into that error message.
    target.rimgNewGoods = Utils.findRequiredViewAsType(source, R.id.rimgNewGoods, "field 'rimgNewGoods'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewProductsAdapter.Holder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails here instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rimgNewGoods = null;
    target.tvName = null;
    target.tvContext = null;
    target.tvPrice = null;
  }
}
