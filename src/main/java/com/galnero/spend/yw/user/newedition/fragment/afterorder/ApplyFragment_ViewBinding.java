/*
 * Binds the three views ApplyFragment uses by layout id and releases them again. The constructor
 * looks each view up in the inflated view and fails if one is missing or of another type. unbind
 * nulls the fields and the stored target.
 */
package com.galnero.spend.yw.user.newedition.fragment.afterorder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.watermelonlib.widget.MultipleStatusView;
import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyFragment_ViewBinding implements Unbinder {
  private ApplyFragment target;

  public ApplyFragment_ViewBinding(ApplyFragment target, View source) {
    this.target = target;

    target.mRvMineOrders = Utils.findRequiredViewAsType(source, R.id.rv_mine_orders, "field 'mRvMineOrders'", RecyclerView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlHome'", SmartRefreshLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.rv_mine_statu, "field 'multipleStatusView'", MultipleStatusView.class);
  }

  @Override
  public void unbind() {
    ApplyFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvMineOrders = null;
    target.srlHome = null;
    target.multipleStatusView = null;
  }
}
