/*
 * Binds PhoneRecordAdapter.Holder's title, time, amount and points text views to views found by id
 * in the row view. Each lookup throws through ButterKnife's Utils if the view is missing or
 * mistyped. unbind nulls the target first, so a second call throws IllegalStateException, and then
 * nulls the four fields.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class PhoneRecordAdapter$Holder_ViewBinding implements Unbinder {
  private PhoneRecordAdapter.Holder target;

  public PhoneRecordAdapter$Holder_ViewBinding(PhoneRecordAdapter.Holder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_type, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_record_money, "field 'tvMoney'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_record_integral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    PhoneRecordAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvIntegral = null;
  }
}
