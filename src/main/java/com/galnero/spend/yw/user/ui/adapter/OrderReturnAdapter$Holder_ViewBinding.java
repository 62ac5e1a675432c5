/*
 * Connects an OrderReturnAdapter.Holder to the views of one order row and later releases them. The
 * constructor fills each holder field from the row view by id, and unbind sets the same fields
 * back to null so the holder no longer refers to the views. The two methods must cover the same
 * set of fields. A field added to the holder needs a lookup here and a matching null in unbind.
 */
package com.galnero.spend.yw.user.ui.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.TimeTextViews;

public class OrderReturnAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private OrderReturnAdapter.Holder target;

  @UiThread
  public OrderReturnAdapter$Holder_ViewBinding(OrderReturnAdapter.Holder target, View source) {
    this.target = target;

    target.fl = Utils.findRequiredViewAsType(source, R.id.rl_wait_pay_top, "field 'fl'", FrameLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_order_name, "field 'flTitle'", FrameLayout.class);
    target.ttvTime = Utils.findRequiredViewAsType(source, R.id.ttv_merchant_time, "field 'ttvTime'", TimeTextViews.class);
    target.tvDealStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_seller_status, "field 'tvDealStatus'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvStatus'", TextView.class);
    // The product, flight and hotel sections are plain View fields, so they are looked up without
    // a type check. The adapter only toggles their visibility.
    target.products = Utils.findRequiredView(source, R.id.view_order_product, "field 'products'");
    target.air = Utils.findRequiredView(source, R.id.view_order_air, "field 'air'");
    target.hotel = Utils.findRequiredView(source, R.id.view_order_hotel, "field 'hotel'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_order_money_and_count, "field 'tvCount'", TextView.class);
    target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_order_three, "field 'tvRed'", TextView.class);
    target.tvTwoBlack = Utils.findRequiredViewAsType(source, R.id.tv_order_two, "field 'tvTwoBlack'", TextView.class);
    target.tvOneBlack = Utils.findRequiredViewAsType(source, R.id.tv_order_one, "field 'tvOneBlack'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_order_bottom, "field 'rlBottom'", LinearLayout.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_order_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_order_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductColor = Utils.findRequiredViewAsType(source, R.id.tv_order_product_color, "field 'tvProductColor'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_order_product_count, "field 'tvProductCount'", TextView.class);
    target.tvAirStartName = Utils.findRequiredViewAsType(source, R.id.tv_order_air_start_name, "field 'tvAirStartName'", TextView.class);
    target.tvAirEndName = Utils.findRequiredViewAsType(source, R.id.tv_order_air_end_name, "field 'tvAirEndName'", TextView.class);
    target.tvAirStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_air_status, "field 'tvAirStatus'", TextView.class);
    target.tvAirTime = Utils.findRequiredViewAsType(source, R.id.tv_order_air_time, "field 'tvAirTime'", TextView.class);
    target.tvAirPlace = Utils.findRequiredViewAsType(source, R.id.tv_order_air_place, "field 'tvAirPlace'", TextView.class);
    target.ivHotelPic = Utils.findRequiredViewAsType(source, R.id.iv_order_hotel_pic, "field 'ivHotelPic'", ImageView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_order_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvHotelRoom = Utils.findRequiredViewAsType(source, R.id.tv_order_hotel_room, "field 'tvHotelRoom'", TextView.class);
    target.tvHotelTime = Utils.findRequiredViewAsType(source, R.id.tv_order_hotel_time, "field 'tvHotelTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before touching the fields, so a second call sees null and throws
    // IllegalStateException instead of clearing again.
    OrderReturnAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fields in the same order the constructor set them.
    target.fl = null;
    target.flTitle = null;
    target.ttvTime = null;
    target.tvDealStatus = null;
    target.tvStatus = null;
    target.products = null;
    target.air = null;
    target.hotel = null;
    target.tvCount = null;
    target.tvRed = null;
    target.tvTwoBlack = null;
    target.tvOneBlack = null;
    target.rlBottom = null;
    target.ivProductPic = null;
    target.tvProductName = null;
    target.tvProductColor = null;
    target.tvProductCount = null;
    target.tvAirStartName = null;
    target.tvAirEndName = null;
    target.tvAirStatus = null;
    target.tvAirTime = null;
    target.tvAirPlace = null;
    target.ivHotelPic = null;
    target.tvHotelName = null;
    target.tvHotelRoom = null;
    target.tvHotelTime = null;
  }
}
