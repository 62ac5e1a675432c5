/*
 * Connects HotelReserveActivity's fields to views in its layout and routes clicks on the back
 * button and the pay view to onclick. The constructor needs the content view in place, because
 * each lookup requires its view. unbind then clears the fields and listeners, and it may run only
 * once.
 */
package com.galnero.spend.yw.user.ui.hotel.reserve;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HotelReserveActivity_ViewBinding implements Unbinder {
  private HotelReserveActivity target;

  /**
   * Kept so that unbind can detach the click listener; unbind also nulls this field.
   */
  private View ibtnBarLeftView;

  private View payView;

  @UiThread
  public HotelReserveActivity_ViewBinding(HotelReserveActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelReserveActivity_ViewBinding(final HotelReserveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // A debouncing listener, so rapid repeat taps are ignored rather than each one calling
    // onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_reserve_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_hotel_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_reserve_hotel_content, "field 'tvType'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_reserve_hotel_room_count, "field 'tvCount'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.tv_reserve_hotel_room_user_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.tv_reserve_hotel_phone, "field 'etPhone'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_reserve_hotel_money, "field 'tvMoney'", TextView.class);
    // The pay view has no field on the activity, so only its listener is set, and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_reserve_hotel_pay, "method 'onclick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelReserveActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvHotelName = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvCount = null;
    target.etName = null;
    target.etPhone = null;
    target.tvMoney = null;

    // Removing the listeners means the views no longer reach the activity through them.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    payView.setOnClickListener(null);
    payView = null;
  }
}
