/*
 * Binds HotelEquipmentActivity's back button, title and grid to their layout IDs, and each lookup
 * throws if its view is missing. The activity sets the back button's listener itself, so unbind
 * only clears the fields.
 */
package com.galnero.spend.yw.user.ui.hotel.equipment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HotelEquipmentActivity_ViewBinding implements Unbinder {
  private HotelEquipmentActivity target;

  public HotelEquipmentActivity_ViewBinding(HotelEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelEquipmentActivity_ViewBinding(HotelEquipmentActivity target, View source) {
    this.target = target;

    target.ibtnBarLeft = Utils.findRequiredViewAsType(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_hotel_equipment, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelEquipmentActivity target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.rv = null;
  }
}
