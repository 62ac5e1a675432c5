/*
 * Binds the four view fields of the normal-style featured-brand holder to views in its item layout
 * by id, and clears them on unbind. Unlike the large holder it has no brand-name view, so the
 * adapter puts the business name into the summary text view. unbind may run only once, because the
 * target is nulled before the fields are cleared.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class FeaturedBrandRVAdapter$NormalStyleViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; the null check in unbind turns a second call into an exception.
   */
  private FeaturedBrandRVAdapter.NormalStyleViewHolder target;

  public FeaturedBrandRVAdapter$NormalStyleViewHolder_ViewBinding(FeaturedBrandRVAdapter.NormalStyleViewHolder target,
      View source) {
    this.target = target;

    target.ivBrandSymbol = Utils.findRequiredViewAsType(source, R.id.iv_brand_symbol, "field 'ivBrandSymbol'", ImageView.class);
    target.tvBrandSummary = Utils.findRequiredViewAsType(source, R.id.tv_brand_summary, "field 'tvBrandSummary'", TextView.class);
    target.viewTopDivider = Utils.findRequiredView(source, R.id.view_hot_recommend_top_divider, "field 'viewTopDivider'");
    target.viewRightDivider = Utils.findRequiredView(source, R.id.view_hot_recommend_right_divider, "field 'viewRightDivider'");
  }

  @Override
  public void unbind() {
    FeaturedBrandRVAdapter.NormalStyleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBrandSymbol = null;
    target.tvBrandSummary = null;
    target.viewTopDivider = null;
    target.viewRightDivider = null;
  }
}
