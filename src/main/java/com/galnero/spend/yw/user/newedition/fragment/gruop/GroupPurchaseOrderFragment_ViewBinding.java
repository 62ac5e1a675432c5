/*
 * Binds GroupPurchaseOrderFragment's list, refresh layout and no-data view by id from the root
 * view, and nulls them in unbind. lyNoData goes through findRequiredView without a type, so any
 * view class with that id is accepted.
 */
package com.galnero.spend.yw.user.newedition.fragment.gruop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupPurchaseOrderFragment_ViewBinding implements Unbinder {
  private GroupPurchaseOrderFragment target;

  public GroupPurchaseOrderFragment_ViewBinding(GroupPurchaseOrderFragment target, View source) {
    this.target = target;

    target.rvGroupPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.rv_group_purchase_order, "field 'rvGroupPurchaseOrder'", RecyclerView.class);
    target.srlGroupPurchaseOrder = Utils.findRequiredViewAsType(source, R.id.srl_group_purchase_order, "field 'srlGroupPurchaseOrder'", SmartRefreshLayout.class);
    target.lyNoData = Utils.findRequiredView(source, R.id.ly_no_data, "field 'lyNoData'");
  }

  @Override
  public void unbind() {
    GroupPurchaseOrderFragment target = this.target;
    // A second unbind throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGroupPurchaseOrder = null;
    target.srlGroupPurchaseOrder = null;
    target.lyNoData = null;
  }
}
