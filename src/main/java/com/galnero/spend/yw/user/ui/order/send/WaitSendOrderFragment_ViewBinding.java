/*
 * Connects the fragment's view fields to the views in its inflated layout and later clears them.
 * The constructor looks up each id in source and assigns the result. unbind nulls every field and
 * the stored target, which is why the fragment's reply handlers check views for null.
 */
package com.galnero.spend.yw.user.ui.order.send;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitSendOrderFragment_ViewBinding implements Unbinder {
  private WaitSendOrderFragment target;

  public WaitSendOrderFragment_ViewBinding(WaitSendOrderFragment target, View source) {
    this.target = target;

    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_mine_orders, "field 'rvOrders'", RecyclerView.class);
    target.srlOrders = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrders'", SmartRefreshLayout.class);
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    target.relReload = Utils.findRequiredViewAsType(source, R.id.relReload, "field 'relReload'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WaitSendOrderFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrders = null;
    target.srlOrders = null;
    target.ViewNo = null;
    target.tvMsg = null;
    target.relReload = null;
  }
}
