/*
 * Wires IntegralRechargeActivity's views for ButterKnife: the constructor looks up each required
 * view by id, assigns the activity's fields and attaches DebouncingOnClickListeners that all
 * forward to target.onClick, and unbind undoes this. The three click views are kept in fields so
 * that unbind can remove their listeners.
 */
package com.galnero.spend.yw.user.ui.integral.recharge;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class IntegralRechargeActivity_ViewBinding implements Unbinder {
  private IntegralRechargeActivity target;

  private View ibtnBarLeftView;

  private View flIntegralRechargeTypeView;

  private View tvIntegralRechargeSureView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs.
   */
  @UiThread
  public IntegralRechargeActivity_ViewBinding(IntegralRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRechargeActivity_ViewBinding(IntegralRechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout; the same
    // view is then cast into the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_integral_recharge_type, "method 'onClick'");
    flIntegralRechargeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_recharge_sure, "method 'onClick'");
    tvIntegralRechargeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first, so a second call throws IllegalStateException; it then nulls the
   * activity's fields and detaches each listener so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    IntegralRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;

    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    flIntegralRechargeTypeView.setOnClickListener(null);
    flIntegralRechargeTypeView = null;
    tvIntegralRechargeSureView.setOnClickListener(null);
    tvIntegralRechargeSureView = null;
  }
}
