/*
 * Binds the type, time and amount text views of a balance record row to BalanceAdapter.Holder, and
 * clears them in unbind. The constructor throws, naming the field, if an id is missing or its view
 * is not a TextView. A second unbind call throws, because the first call nulls target.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BalanceAdapter$Holder_ViewBinding implements Unbinder {
  private BalanceAdapter.Holder target;

  public BalanceAdapter$Holder_ViewBinding(BalanceAdapter.Holder target, View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_balance_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_balance_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_item_balance_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
