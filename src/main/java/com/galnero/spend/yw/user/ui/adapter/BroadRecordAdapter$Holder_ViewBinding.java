/*
 * Binds and releases the four text views of a recharge record row holder: name, time, amount and
 * integral. The constructor looks each one up by id in the row view and assigns it to the matching
 * holder field, failing if a view is missing or has another type. unbind clears all four.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BroadRecordAdapter$Holder_ViewBinding implements Unbinder {

  private BroadRecordAdapter.Holder target;

  public BroadRecordAdapter$Holder_ViewBinding(BroadRecordAdapter.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_broad_record_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_broad_record_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_broad_record_money, "field 'tvMoney'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_broad_record_intrgral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    // Throws if the bindings were already cleared.
    BroadRecordAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvIntegral = null;
  }
}
