/*
 * Binds the price, seat type and reserve views of a seat row to the AirReserveRVAdapter.Holder
 * fields, and clears them on unbind. A missing id, or a view of another type, makes the
 * constructor throw. A second unbind throws because target is already null.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AirReserveRVAdapter$Holder_ViewBinding implements Unbinder {
  private AirReserveRVAdapter.Holder target;

  public AirReserveRVAdapter$Holder_ViewBinding(AirReserveRVAdapter.Holder target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_type, "field 'tvType'", TextView.class);
    // The reserve view is stored in the field named tv.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_reserve, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AirReserveRVAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvType = null;
    target.tv = null;
  }
}
