/*
 * Binds AirHomeActivity's layout views to its fields, sends clicks from six views to its onClick,
 * and undoes both in unbind. tvOne, tvTwo and tvTime are fields and also click sources. The back
 * button, search button and top-right view only get listeners, so they have no field in the
 * activity. relativeLayout is a field with no listener. Each lookup throws if the id is missing or
 * the view has another type, and unbind may run only once.
 */
package com.galnero.spend.yw.user.ui.air.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AirHomeActivity_ViewBinding implements Unbinder {
  private AirHomeActivity target;

  /**
   * One reference per clickable view lets unbind remove each listener; the three views with no
   * activity field are held only here.
   */
  private View tvOneView;

  private View tvTwoView;

  private View tvTimeView;

  private View ibtnBarLeftView;

  private View searchView;

  private View topRightView;

  @UiThread
  public AirHomeActivity_ViewBinding(AirHomeActivity target) {
    // Uses the window's decor view as the place to look up views, so the layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirHomeActivity_ViewBinding(final AirHomeActivity target, View source) {
    this.target = target;

    View view;
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_air_home, "field 'relativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_air_address_one, "field 'tvOne' and method 'onClick'");
    target.tvOne = Utils.castView(view, R.id.tv_air_address_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    // Every listener is a DebouncingOnClickListener passing to the one onClick, which tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_address_two, "field 'tvTwo' and method 'onClick'");
    target.tvTwo = Utils.castView(view, R.id.tv_air_address_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_date, "field 'tvTime' and method 'onClick'");
    target.tvTime = Utils.castView(view, R.id.tv_air_date, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message names only the method, since the back button is bound for clicks alone.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClick'");
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_air_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_top_right, "method 'onClick'");
    topRightView = view;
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
    AirHomeActivity target = this.target;
    // The first call sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvTime = null;

    // Removing the listeners stops these views from referencing the activity after unbind.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    topRightView.setOnClickListener(null);
    topRightView = null;
  }
}
