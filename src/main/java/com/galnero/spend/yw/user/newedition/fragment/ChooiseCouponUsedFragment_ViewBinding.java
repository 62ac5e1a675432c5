/*
 * Connects ChooiseCouponUsedFragment's lvCoupon, srlHome and vEmpty fields to views found by id in
 * the fragment's inflated layout, and clears them again in unbind. The constructor has to run
 * after the layout is inflated, because every lookup searches source.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooiseCouponUsedFragment_ViewBinding implements Unbinder {
  private ChooiseCouponUsedFragment target;

  /**
   * Each lookup fails with an exception if the layout lacks that id. For the two typed lookups it
   * also fails if the view has a different type, and the quoted string names the field in that
   * message.
   */
  public ChooiseCouponUsedFragment_ViewBinding(ChooiseCouponUsedFragment target, View source) {
    this.target = target;

    target.lvCoupon = Utils.findRequiredViewAsType(source, R.id.lvCoupon, "field 'lvCoupon'", ListView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    target.vEmpty = Utils.findRequiredView(source, R.id.vEmpty, "field 'vEmpty'");
  }

  @Override
  public void unbind() {
    ChooiseCouponUsedFragment target = this.target;
    // Unbinding works only once: target is cleared before the fields, so a second call finds null
    // and throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCoupon = null;
    target.srlHome = null;
    target.vEmpty = null;
  }
}
