/*
 * Binds the fragment's five view fields to views found by id under the given root, and sets them
 * back to null on unbind.
 */
package com.galnero.spend.yw.user.ui.order.finish;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinishOrderFragment_ViewBinding implements Unbinder {
  private FinishOrderFragment target;

  /**
   * Each lookup is required, so a missing view or a view of the wrong type is reported when the
   * binding is created, not on first use.
   */
  public FinishOrderFragment_ViewBinding(FinishOrderFragment target, View source) {
    this.target = target;

    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_mine_orders, "field 'rvOrders'", RecyclerView.class);
    target.srlOrders = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrders'", SmartRefreshLayout.class);
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    target.relReload = Utils.findRequiredViewAsType(source, R.id.relReload, "field 'relReload'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FinishOrderFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulled fields are why the fragment checks srlOrders and ViewNo before using them in
    // late network callbacks.
    target.rvOrders = null;
    target.srlOrders = null;
    target.ViewNo = null;
    target.tvMsg = null;
    target.relReload = null;
  }
}
