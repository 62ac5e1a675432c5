/*
 * Connects NewProductsFragment's view fields to views in its inflated layout and clears them
 * again. The constructor finds each id in the source view and casts it; Butter Knife's
 * findRequiredViewAsType throws, naming the field, when a view is missing. unbind sets every field
 * to null and throws if called a second time.
 */
package com.galnero.spend.yw.user.newedition.fragment.newproducts;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewProductsFragment_ViewBinding implements Unbinder {
  private NewProductsFragment target;

  public NewProductsFragment_ViewBinding(NewProductsFragment target, View source) {
    this.target = target;

    // The banner is cast to the raw ConvenientBanner class, so the field's String element type is
    // not checked at binding time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.rvRecommendBouique = Utils.findRequiredViewAsType(source, R.id.rv_recommend_boutique, "field 'rvRecommendBouique'", RecyclerView.class);
    target.rvRecommed = Utils.findRequiredViewAsType(source, R.id.rv_recommed, "field 'rvRecommed'", RecyclerView.class);
    target.rcAllBoutique = Utils.findRequiredViewAsType(source, R.id.rv_all_boutique, "field 'rcAllBoutique'", RecyclerView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewProductsFragment target = this.target;
    // Clearing this.target below makes a repeated unbind fail loudly instead of nulling fields of
    // a fragment already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvRecommendBouique = null;
    target.rvRecommed = null;
    target.rcAllBoutique = null;
    target.srlHome = null;
  }
}
