/*
 * Binds RecordFragment's three view fields by id from the given root view and clears them again in
 * unbind. findRequiredViewAsType fails if an id is missing or its view has a different type, so
 * the fragment's layout must contain all three views.
 */
package com.galnero.spend.yw.user.newedition.fragment.afterorder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.watermelonlib.widget.MultipleStatusView;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordFragment_ViewBinding implements Unbinder {
  private RecordFragment target;

  public RecordFragment_ViewBinding(RecordFragment target, View source) {
    this.target = target;

    target.rv_mine_orders = Utils.findRequiredViewAsType(source, R.id.rv_mine_orders, "field 'rv_mine_orders'", LvForScrollView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlHome'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.rv_mine_statu, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    RecordFragment target = this.target;
    // unbind works once; the first call nulls target, so any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_mine_orders = null;
    target.srlHome = null;
    target.multipleStatusView = null;
  }
}
