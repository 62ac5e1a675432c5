/*
 * Connects the hotel search row holder to its layout by finding six views by id: the picture,
 * name, type, address, distance and price. The constructor assigns each view to the matching
 * holder field. unbind sets all six back to null after clearing the target, so a second unbind
 * throws.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HotelAdapter$Holder_ViewBinding implements Unbinder {
  private HotelAdapter.Holder target;

  public HotelAdapter$Holder_ViewBinding(HotelAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view has another type, so the
    // layout must contain all six.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_hotel_search_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search_type, "field 'tvType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search_address, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search_distance, "field 'tvDistance'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_hotel_search_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvType = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvMoney = null;
  }
}
