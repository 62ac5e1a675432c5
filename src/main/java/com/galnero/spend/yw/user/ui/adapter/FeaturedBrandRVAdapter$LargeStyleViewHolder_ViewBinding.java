/*
 * Wires the view fields of the large featured-brand holder to views found by id in its item
 * layout, and clears them again on unbind. The constructor looks up five views, and ButterKnife's
 * required lookups throw if an id is missing or the view has the wrong type. unbind may run only
 * once: the target is nulled on the first call, so a second call finds nothing and throws.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class FeaturedBrandRVAdapter$LargeStyleViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null in unbind so that a repeated unbind can be detected.
   */
  private FeaturedBrandRVAdapter.LargeStyleViewHolder target;

  public FeaturedBrandRVAdapter$LargeStyleViewHolder_ViewBinding(FeaturedBrandRVAdapter.LargeStyleViewHolder target,
      View source) {
    this.target = target;

    target.tvBrandSummary = Utils.findRequiredViewAsType(source, R.id.tv_brand_summary, "field 'tvBrandSummary'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.ivBrandSymbol = Utils.findRequiredViewAsType(source, R.id.iv_brand_symbol, "field 'ivBrandSymbol'", ImageView.class);
    target.viewTopDivider = Utils.findRequiredView(source, R.id.view_hot_recommend_top_divider, "field 'viewTopDivider'");
    target.viewRightDivider = Utils.findRequiredView(source, R.id.view_hot_recommend_right_divider, "field 'viewRightDivider'");
  }

  @Override
  public void unbind() {
    FeaturedBrandRVAdapter.LargeStyleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBrandSummary = null;
    target.tvBrandName = null;
    target.ivBrandSymbol = null;
    target.viewTopDivider = null;
    target.viewRightDivider = null;
  }
}
