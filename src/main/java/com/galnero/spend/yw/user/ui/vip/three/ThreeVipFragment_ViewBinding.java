/*
 * Each view is found with findRequiredViewAsType, which throws when an id is missing or has
 * another type, so source must already hold the inflated layout. After unbind, rv, srlHome and
 * multipleStatusView are null, which is why ThreeVipFragment's network callbacks check them before
 * touching the views.
 */
package com.galnero.spend.yw.user.ui.vip.three;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.watermelonlib.widget.MultipleStatusView;
import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment's list, refresh layout and status view by id; unbind releases them.
 */
public class ThreeVipFragment_ViewBinding implements Unbinder {
  private ThreeVipFragment target;

  public ThreeVipFragment_ViewBinding(ThreeVipFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_mine_vips, "field 'rv'", RecyclerView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.fragment_mine_vips_statu, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    ThreeVipFragment target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srlHome = null;
    target.multipleStatusView = null;
  }
}
