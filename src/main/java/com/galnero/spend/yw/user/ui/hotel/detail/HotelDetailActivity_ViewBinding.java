/*
 * Connects HotelDetailActivity to its layout. The constructor looks up each annotated view by id
 * and stores it in the activity's field. It also attaches a debouncing click listener to the six
 * clickable views, all routing to the activity's onclick. unbind reverses both steps: it nulls the
 * activity's view fields, detaches the listeners and drops its own references. It may run only
 * once per binding.
 */
package com.galnero.spend.yw.user.ui.hotel.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.CustomScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a second unbind is detected.
   */
  private HotelDetailActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   * ivHotelDetailEquipmentView holds the tv_hotel_detail_equipment view.
   */
  private View ibtnBarLeftView;
  private View ivHotelDetailEquipmentView;
  private View tvImgsView;
  private View ivHotelBackView;
  private View llHotelDetailCallView;
  private View tvHotelLocationView;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Uses the window's decor view as the root, so every id below must be found somewhere in the
    // activity's current window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field or method when the id is absent,
    // so a layout change that removes one of these views breaks binding at startup.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so quick double taps open a screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_detail_top, "field 'llTop'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_hotel_detail, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_hotel_detail, "field 'scrollView'", CustomScrollView.class);
    target.linDetail = Utils.findRequiredViewAsType(source, R.id.rg_product_detail, "field 'linDetail'", RadioGroup.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_hotel_detail_pic, "field 'ivPic'", ImageView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_name, "field 'tvHotelName'", TextView.class);
    target.tvHotelStar = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_star, "field 'tvHotelStar'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hotel_detail_equipment, "field 'tvEquipment' and method 'onclick'");
    target.tvEquipment = Utils.castView(view, R.id.tv_hotel_detail_equipment, "field 'tvEquipment'", TextView.class);
    ivHotelDetailEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_time, "field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_choose_more, "field 'tvDate'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_hotel_detail, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_hotel_detail_pic, "field 'tvImgs' and method 'onclick'");
    target.tvImgs = Utils.castView(view, R.id.tv_hotel_detail_pic, "field 'tvImgs'", TextView.class);
    tvImgsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The back image, call row and location text get a click listener but no field, because the
    // activity only needs their clicks.
    view = Utils.findRequiredView(source, R.id.iv_hotel_back, "method 'onclick'");
    ivHotelBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hotel_detail_call, "method 'onclick'");
    llHotelDetailCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_location, "method 'onclick'");
    tvHotelLocationView = view;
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
    HotelDetailActivity target = this.target;
    // Calling unbind twice throws. Clearing target first marks the binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.llTop = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.linDetail = null;
    target.ivPic = null;
    target.tvHotelName = null;
    target.tvHotelStar = null;
    target.tvAddress = null;
    target.tvEquipment = null;
    target.tvTime = null;
    target.tvDate = null;
    target.rv = null;
    target.tvImgs = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // click handlers after unbind.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ivHotelDetailEquipmentView.setOnClickListener(null);
    ivHotelDetailEquipmentView = null;
    tvImgsView.setOnClickListener(null);
    tvImgsView = null;
    ivHotelBackView.setOnClickListener(null);
    ivHotelBackView = null;
    llHotelDetailCallView.setOnClickListener(null);
    llHotelDetailCallView = null;
    tvHotelLocationView.setOnClickListener(null);
    tvHotelLocationView = null;
  }
}
