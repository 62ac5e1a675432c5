/*
 * Looks up the six view fields of a RecommendBoutAdapter.Holder in its item view by id, and nulls
 * them on unbind. Besides the four views it shares with RecommendAllAdapter's row, it finds the
 * original price text and the nectar deduction hint.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

public class RecommendBoutAdapter$Holder_ViewBinding implements Unbinder {
  private RecommendBoutAdapter.Holder target;

  public RecommendBoutAdapter$Holder_ViewBinding(RecommendBoutAdapter.Holder target, View source) {
    this.target = target;

    target.rImgNew = Utils.findRequiredViewAsType(source, R.id.rImgNew, "field 'rImgNew'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llAllGoods = Utils.findRequiredViewAsType(source, R.id.llAllGoods, "field 'llAllGoods'", LinearLayout.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
    // The id here uses underscores unlike the field name; a failed lookup reports the field name
    // tvNectarDeductionHint, not the id.
    target.tvNectarDeductionHint = Utils.findRequiredViewAsType(source, R.id.tv_nectar_deduction_hint, "field 'tvNectarDeductionHint'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendBoutAdapter.Holder target = this.target;
    // Clearing target before the fields means a second unbind call fails at the null check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rImgNew = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llAllGoods = null;
    target.tvOriginalPrice = null;
    target.tvNectarDeductionHint = null;
  }
}
