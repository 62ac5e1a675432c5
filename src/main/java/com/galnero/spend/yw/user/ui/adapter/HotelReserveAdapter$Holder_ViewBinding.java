/*
 * Finds the four text views of a HotelReserveAdapter.Holder inside one row view by resource id and
 * stores them in the holder's fields. unbind later sets those fields back to null and detaches the
 * holder.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HotelReserveAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it is set to null by the first unbind and marks the binding
   * as cleared.
   */
  private HotelReserveAdapter.Holder target;

  public HotelReserveAdapter$Holder_ViewBinding(HotelReserveAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the row or the view has another type,
    // and the quoted field name appears in the error.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_room_type_remark, "field 'tvTypeName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_hotel_room_type, "field 'tvContent'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_hotel_room_price, "field 'tvPrice'", TextView.class);
    target.tvReserve = Utils.findRequiredViewAsType(source, R.id.tv_hotel_room_reserve, "field 'tvReserve'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelReserveAdapter.Holder target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.tvContent = null;
    target.tvPrice = null;
    target.tvReserve = null;
  }
}
