/*
 * Connects HotelHomeActivity's annotated fields and its click handler to the views of its layout,
 * and can undo that. The constructor looks up each required view in source, assigns the eight view
 * fields, and gives six views a debouncing listener that forwards to target.onClick. Those six
 * views are also kept in fields so unbind can remove their listeners. unbind may run only once: it
 * clears target, nulls the activity's view fields and detaches every listener.
 */
package com.galnero.spend.yw.user.ui.hotel.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HotelHomeActivity_ViewBinding implements Unbinder {
  private HotelHomeActivity target;

  /**
   * Each of these six fields keeps one view that gets a click listener: view2131297925 is
   * tv_hotel_address, view2131296610 is ibtn_bar_left, view2131296405 is cl_choose_calendar,
   * view2131298271 is tv_top_right, view2131297937 is tv_hotel_location and view2131297949 is
   * tv_hotel_search.
   */
  private View view2131297925;

  private View view2131296610;

  private View view2131296405;

  private View view2131298271;

  private View view2131297937;

  private View view2131297949;

  @UiThread
  public HotelHomeActivity_ViewBinding(HotelHomeActivity target) {
    // Uses the window's decor view as the root, so each id is searched for across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelHomeActivity_ViewBinding(final HotelHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field or method if the id is absent, so a
    // layout change that drops one of these views makes binding fail.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_hotel_home, "field 'relativeLayout'", RelativeLayout.class);
    // tvCity and cl are both fields and click targets, so each view is found once, cast for the
    // field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_hotel_address, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tv_hotel_address, "field 'tvCity'", TextView.class);
    view2131297925 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, then calls
    // doClick, which hands the view to onClick to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_start_date, "field 'tvStartTime'", TextView.class);
    target.tvStartWeek = Utils.findRequiredViewAsType(source, R.id.tv_hotel_start_week, "field 'tvStartWeek'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hotel_end_date, "field 'tvEndTime'", TextView.class);
    target.tvEndWeek = Utils.findRequiredViewAsType(source, R.id.tv_hotel_end_week, "field 'tvEndWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_choose_calendar, "field 'cl' and method 'onClick'");
    target.cl = Utils.castView(view, R.id.cl_choose_calendar, "field 'cl'", ConstraintLayout.class);
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_hotel_in_time, "field 'tvDay'", TextView.class);
    // These four views have no field in the activity; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClick'");
    view2131296610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_right, "method 'onClick'");
    view2131298271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_location, "method 'onClick'");
    view2131297937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_search, "method 'onClick'");
    view2131297949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelHomeActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it no longer holds these views.
    target.relativeLayout = null;
    target.tvCity = null;
    target.tvStartTime = null;
    target.tvStartWeek = null;
    target.tvEndTime = null;
    target.tvEndWeek = null;
    target.cl = null;
    target.tvDay = null;

    // Removing the listeners drops their references to target.
    view2131297925.setOnClickListener(null);
    view2131297925 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131298271.setOnClickListener(null);
    view2131298271 = null;
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
    view2131297949.setOnClickListener(null);
    view2131297949 = null;
  }
}
