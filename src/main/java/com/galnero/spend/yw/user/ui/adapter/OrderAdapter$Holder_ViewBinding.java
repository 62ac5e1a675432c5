/*
 * Wires each view field of OrderAdapter.Holder to its view inside one inflated order row, and
 * later releases those references. The constructor runs once per holder. It looks up each id under
 * source and assigns the match to the holder field. A missing view, or a view of the wrong class,
 * fails at once with the quoted field name in the error, so no field is left null. unbind nulls
 * every field assigned here and drops the holder reference, so a second call throws.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;

/**
 * Implements ButterKnife's Unbinder so that whoever created this binding can release the holder's
 * views through unbind.
 */
public class OrderAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. It stays set until unbind, and its null value is how unbind detects a
   * repeated call.
   */
  private OrderAdapter.Holder target;

  /**
   * source is the row's root view. Every id looked up below must exist under it, including the
   * flight and hotel views, so the row layout has to contain all of them.
   */
  public OrderAdapter$Holder_ViewBinding(OrderAdapter.Holder target, View source) {
    this.target = target;

    // The quoted text only labels the field in the exception raised when the id is absent or the
    // view is not a TextView.
    target.tvDealStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_seller_status, "field 'tvDealStatus'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvStatus'", TextView.class);
    // These three are looked up as plain View, so any view class in the layout is accepted for
    // them.
    target.products = Utils.findRequiredView(source, R.id.view_order_product, "field 'products'");
    target.air = Utils.findRequiredView(source, R.id.view_order_air, "field 'air'");
    target.hotel = Utils.findRequiredView(source, R.id.view_order_hotel, "field 'hotel'");
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_order_money_and_count, "field 'tvCount'", TextView.class);
    target.tvOrderExpressage = Utils.findRequiredViewAsType(source, R.id.tv_order_expressage, "field 'tvOrderExpressage'", TextView.class);
    target.buyAgain = Utils.findRequiredViewAsType(source, R.id.tv_order_again, "field 'buyAgain'", TextView.class);
    target.comfirm = Utils.findRequiredViewAsType(source, R.id.tv_order_comfirm, "field 'comfirm'", TextView.class);
    target.afterService = Utils.findRequiredViewAsType(source, R.id.tv_order_service, "field 'afterService'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.tv_order_pay, "field 'pay'", TextView.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'cancle'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_order_bottom, "field 'rlBottom'", LinearLayout.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_order_product_pic, "field 'ivProductPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_order_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductColor = Utils.findRequiredViewAsType(source, R.id.tv_order_product_color, "field 'tvProductColor'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_order_product_count, "field 'tvProductCount'", TextView.class);
    // Must be the project's LvForScrollView, because OrderAdapter gives it a goods adapter and an
    // item click listener on every bind.
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.lvGoods, "field 'lvGoods'", LvForScrollView.class);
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
  public void unbind() {
    // Reads the holder into a local first, so the field can be cleared before the holder's own
    // fields are nulled.
    OrderAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference makes any later unbind call fail the null check above.
    this.target = null;

    // Nulling each field lets the views be collected even while the holder object lives on. The
    // holder must not use these fields after this point.
    target.tvDealStatus = null;
    target.tvOrderNum = null;
    target.tvStatus = null;
    target.products = null;
    target.air = null;
    target.hotel = null;
    target.tvCount = null;
    target.tvOrderExpressage = null;
    target.buyAgain = null;
    target.comfirm = null;
    target.afterService = null;
    target.pay = null;
    target.cancle = null;
    target.rlBottom = null;
    target.ivProductPic = null;
    target.tvProductName = null;
    target.tvProductColor = null;
    target.tvProductCount = null;
    target.lvGoods = null;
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
