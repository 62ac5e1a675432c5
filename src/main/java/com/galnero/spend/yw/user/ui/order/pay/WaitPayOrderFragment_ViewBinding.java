/*
 * ButterKnife view binding for WaitPayOrderFragment: the constructor looks up each of the five
 * annotated views in source by id, casting where the field has a narrower type, and throws if one
 * is missing. unbind clears the target reference and nulls every field so the fragment holds no
 * views afterwards, and a second call throws IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.order.pay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WaitPayOrderFragment_ViewBinding implements Unbinder {
  private WaitPayOrderFragment target;

  public WaitPayOrderFragment_ViewBinding(WaitPayOrderFragment target, View source) {
    this.target = target;

    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_mine_orders, "field 'rvOrders'", RecyclerView.class);
    target.srlOrders = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrders'", SmartRefreshLayout.class);
    // ViewNo is declared as a plain View, so no cast is needed.
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    target.relReload = Utils.findRequiredViewAsType(source, R.id.relReload, "field 'relReload'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WaitPayOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrders = null;
    target.srlOrders = null;
    target.ViewNo = null;
    target.tvMsg = null;
    target.relReload = null;
  }
}
