/*
 * Binds the five views of WaitAwayOrderFragment from an inflated layout and clears them again on
 * unbind. The constructor looks up each id with Utils, which throws if a required view is missing
 * or of the wrong type.
 */
package com.galnero.spend.yw.user.ui.order.away;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitAwayOrderFragment_ViewBinding implements Unbinder {
  private WaitAwayOrderFragment target;

  public WaitAwayOrderFragment_ViewBinding(WaitAwayOrderFragment target, View source) {
    this.target = target;

    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_mine_orders, "field 'rvOrders'", RecyclerView.class);
    target.srlOrders = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrders'", SmartRefreshLayout.class);
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    target.relReload = Utils.findRequiredViewAsType(source, R.id.relReload, "field 'relReload'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WaitAwayOrderFragment target = this.target;
    // A second unbind throws because the target was already cleared. After the first, the
    // fragment's fields are null, which its response callbacks check for srlOrders and ViewNo.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrders = null;
    target.srlOrders = null;
    target.ViewNo = null;
    target.tvMsg = null;
    target.relReload = null;
  }
}
