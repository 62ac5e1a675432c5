/*
 * Connects the hotel equipment row holder to its layout. The constructor finds the name text view
 * by id and stores it in the holder's tvName, and unbind clears both that field and the target, so
 * a second unbind throws.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HotelEquipmentAdapter$Holder_ViewBinding implements Unbinder {
  private HotelEquipmentAdapter.Holder target;

  public HotelEquipmentAdapter$Holder_ViewBinding(HotelEquipmentAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_equipment_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelEquipmentAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
