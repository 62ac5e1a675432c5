/*
 * Binds the five views of the completed-orders layout to fields of FinishOrderTwoFragment. Each
 * view is found by id under the given root, and the bind fails if one is missing or has the wrong
 * type. unbind sets all five fields to null and throws if it is called a second time.
 */
package com.galnero.spend.yw.user.ui.order.finish.finishorder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FinishOrderTwoFragment_ViewBinding implements Unbinder {
  private FinishOrderTwoFragment target;

  public FinishOrderTwoFragment_ViewBinding(FinishOrderTwoFragment target, View source) {
    this.target = target;

    target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_mine_orders, "field 'rvOrders'", RecyclerView.class);
    target.srlOrders = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrders'", SmartRefreshLayout.class);
    // ViewNo is a plain View field, so this lookup skips the type cast used for the other fields.
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    target.relReload = Utils.findRequiredViewAsType(source, R.id.relReload, "field 'relReload'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FinishOrderTwoFragment target = this.target;
    // A null target means unbind has already run, so the second call throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrders = null;
    target.srlOrders = null;
    target.ViewNo = null;
    target.tvMsg = null;
    target.relReload = null;
  }
}
