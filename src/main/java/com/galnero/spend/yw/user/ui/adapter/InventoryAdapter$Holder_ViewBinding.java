/*
 * Finds the name, time and amount views of one inventory detail row in a given root view and
 * stores them in the Holder; unbind clears them once and throws on a second call. A missing or
 * mistyped view makes the lookup fail with the given field text.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class InventoryAdapter$Holder_ViewBinding implements Unbinder {
  private InventoryAdapter.Holder target;

  public InventoryAdapter$Holder_ViewBinding(InventoryAdapter.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_balance_type, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_balance_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_balance_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
