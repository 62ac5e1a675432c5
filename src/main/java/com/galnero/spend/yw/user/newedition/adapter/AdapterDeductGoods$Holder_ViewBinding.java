/*
 * Fills the six view fields of AdapterDeductGoods.Holder from a row's view and clears them in
 * unbind. The constructor looks up each id under source and checks its type. No click listeners
 * are attached here, so unbind only nulls fields, and it throws if bindings were already cleared.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

public class AdapterDeductGoods$Holder_ViewBinding implements Unbinder {
  private AdapterDeductGoods.Holder target;

  /**
   * source is the row's item view. A missing id or mismatched type fails here with the quoted
   * field name.
   */
  public AdapterDeductGoods$Holder_ViewBinding(AdapterDeductGoods.Holder target, View source) {
    this.target = target;

    target.rImgHot = Utils.findRequiredViewAsType(source, R.id.rImgHot, "field 'rImgHot'", RoundImageView.class);
    target.llHotGoods = Utils.findRequiredViewAsType(source, R.id.llHotGoods, "field 'llHotGoods'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvNectarDeductionHint = Utils.findRequiredViewAsType(source, R.id.tv_nectar_deduction_hint, "field 'tvNectarDeductionHint'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterDeductGoods.Holder target = this.target;
    // The null check makes a second unbind throw rather than clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rImgHot = null;
    target.llHotGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvNectarDeductionHint = null;
  }
}
