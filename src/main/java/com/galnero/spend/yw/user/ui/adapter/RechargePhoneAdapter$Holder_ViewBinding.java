/*
 * Binds a recharge tile's container and its money and reward texts to the holder's fields by view
 * id, and nulls them on unbind. A missing view, or one of the wrong type, makes the constructor
 * throw. A second unbind throws because target is already null.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RechargePhoneAdapter$Holder_ViewBinding implements Unbinder {
  private RechargePhoneAdapter.Holder target;

  public RechargePhoneAdapter$Holder_ViewBinding(RechargePhoneAdapter.Holder target, View source) {
    this.target = target;

    // ll is the tile container. The adapter replaces its layout params, background and click
    // listener on every bind.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_recharge_phone, "field 'll'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_recharge_phone_money, "field 'tvMoney'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_recharge_phone_integral, "field 'tvIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargePhoneAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.tvMoney = null;
    target.tvIntegral = null;
  }
}
