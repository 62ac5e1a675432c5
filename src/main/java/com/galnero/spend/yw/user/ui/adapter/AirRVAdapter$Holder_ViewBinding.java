/*
 * Binds the six text views of a flight-line row to the AirRVAdapter.Holder fields, and later
 * clears them. The constructor looks up each view in the row by its id and stores it in the
 * holder. unbind then sets the same fields to null, so the holder no longer refers to the row's
 * views. Each binding object can be unbound only once.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AirRVAdapter$Holder_ViewBinding implements Unbinder {
  private AirRVAdapter.Holder target;

  /**
   * Each lookup throws an exception naming the field if the id is absent from the row or its view
   * is not a TextView. A layout that lacks one of these ids therefore cannot be bound.
   */
  public AirRVAdapter$Holder_ViewBinding(AirRVAdapter.Holder target, View source) {
    this.target = target;

    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_air_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartPlace = Utils.findRequiredViewAsType(source, R.id.tv_air_start_place, "field 'tvStartPlace'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_air_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndPlace = Utils.findRequiredViewAsType(source, R.id.tv_air_end_place, "field 'tvEndPlace'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_air_money, "field 'tvMoney'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_air_model, "field 'tvModel'", TextView.class);
  }

  @Override
  public void unbind() {
    AirRVAdapter.Holder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvStartPlace = null;
    target.tvEndTime = null;
    target.tvEndPlace = null;
    target.tvMoney = null;
    target.tvModel = null;
  }
}
