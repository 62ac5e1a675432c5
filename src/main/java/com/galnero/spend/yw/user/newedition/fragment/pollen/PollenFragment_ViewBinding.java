/*
 * Connects PollenFragment's four view fields to views found by id under the given root, and clears
 * them again on unbind. After unbind the binding no longer references the fragment.
 */
package com.galnero.spend.yw.user.newedition.fragment.pollen;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;

public class PollenFragment_ViewBinding implements Unbinder {
  private PollenFragment target;

  /**
   * Each lookup finds the view by id under source and casts it. ButterKnife throws if a view is
   * missing or has the wrong type, naming the quoted field.
   */
  public PollenFragment_ViewBinding(PollenFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.rvPollenSpot = Utils.findRequiredViewAsType(source, R.id.rvPollenSpot, "field 'rvPollenSpot'", RecyclerView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.lvflower = Utils.findRequiredViewAsType(source, R.id.lvflower, "field 'lvflower'", LvForScrollView.class);
  }

  @Override
  public void unbind() {
    PollenFragment target = this.target;
    // The target is cleared before the fields are, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvPollenSpot = null;
    target.llTop = null;
    target.lvflower = null;
  }
}
