/*
 * Wires HotelOrderDetailActivity to its layout for ButterKnife. The constructor looks up each view
 * named by the activity's annotations, stores it in the matching activity field, and attaches
 * debouncing click listeners that forward to onclick. unbind reverses this by nulling the fields
 * and removing the listeners, and it may run only once per binding. Ids and field names here must
 * stay in step with the activity's @BindView and @OnClick annotations, because a required view
 * that is missing from the layout makes the lookup throw.
 */
package com.galnero.spend.yw.user.ui.order.hotel;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HotelOrderDetailActivity_ViewBinding implements Unbinder {
  private HotelOrderDetailActivity target;

  /**
   * Kept only so unbind can remove this button's listener later.
   */
  private View ibtnBarLeftView;

  /**
   * The call row has no field in the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View callView;

  public HotelOrderDetailActivity_ViewBinding(HotelOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HotelOrderDetailActivity_ViewBinding(final HotelOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a bound field and a click source, so one lookup serves both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_name, "field 'tvHotelName'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_room, "field 'tvRoom'", TextView.class);
    target.tvbDate = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_bdate, "field 'tvbDate'", TextView.class);
    target.tveDate = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_edate, "field 'tveDate'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_person, "field 'tvPerson'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_phone, "field 'tvPhone'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_hotel_order_no, "field 'tvNo'", TextView.class);
    // The call row is looked up only to attach the click listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_hotel_order_detail_call, "method 'onclick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HotelOrderDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvHotelName = null;
    target.tvRoom = null;
    target.tvbDate = null;
    target.tveDate = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.tvNo = null;

    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
