/*
 * Each view is found with findRequiredViewAsType, which throws if its id is missing from source or
 * has another type, so the fragment's layout must already be inflated. unbind sets the three
 * fields to null and throws if it is called a second time.
 */
package com.galnero.spend.yw.user.ui.vip.one;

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
public class StairVipFragment_ViewBinding implements Unbinder {
  private StairVipFragment target;

  public StairVipFragment_ViewBinding(StairVipFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_mine_vips, "field 'rv'", RecyclerView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.fragment_mine_vips_statu, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    StairVipFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srlHome = null;
    target.multipleStatusView = null;
  }
}
