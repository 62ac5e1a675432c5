/*
 * Binds the six view fields of a RecommendCartHotAdapter.Holder to the children of one item view,
 * and clears them again. The constructor looks up each id in source and stores the view in the
 * holder. Utils.findRequiredViewAsType fails with an exception if an id is absent or the view has
 * another type. unbind() nulls the same fields and may run only once per binding.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

public class RecommendCartHotAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. It is null after unbind(), and unbind() uses that null to detect a
   * second call.
   */
  private RecommendCartHotAdapter.Holder target;

  @UiThread
  public RecommendCartHotAdapter$Holder_ViewBinding(RecommendCartHotAdapter.Holder target,
      View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing or has the wrong
    // type.
    target.rImgHot = Utils.findRequiredViewAsType(source, R.id.rImgHot, "field 'rImgHot'", RoundImageView.class);
    target.llHotGoods = Utils.findRequiredViewAsType(source, R.id.llHotGoods, "field 'llHotGoods'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    target.tvNectarDeductionHint = Utils.findRequiredViewAsType(source, R.id.tv_nectar_deduction_hint, "field 'tvNectarDeductionHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendCartHotAdapter.Holder target = this.target;
    // A second unbind() throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item views.
    target.rImgHot = null;
    target.llHotGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvNectarDeductionHint = null;
  }
}
