/*
 * Binds ActiveValueActivity's eight annotated text views and routes clicks on the new-user tab,
 * consumption tab, right header text and back button to the single onViewClicked(View), which
 * tells them apart by view id. Views that are both fields and click targets are found once and
 * cast with castView, so one lookup serves both. Each clicked view is also kept in its own field,
 * so unbind can detach its listener after clearing the activity's fields.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ActiveValueActivity_ViewBinding implements Unbinder {
  private ActiveValueActivity target;

  /**
   * Each of these four fields holds one clicked view, kept only so unbind can remove its listener.
   */
  private View view2131299872;

  private View view2131299539;

  private View view2131298380;

  private View view2131299187;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public ActiveValueActivity_ViewBinding(ActiveValueActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActiveValueActivity_ViewBinding(final ActiveValueActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCurrentActive = Utils.findRequiredViewAsType(source, R.id.tv_current_active, "field 'tvCurrentActive'", TextView.class);
    target.tvNextWeekActive = Utils.findRequiredViewAsType(source, R.id.tv_next_week_active, "field 'tvNextWeekActive'", TextView.class);
    // The description names both the field and the method, so a missing id reports both in the
    // thrown exception.
    view = Utils.findRequiredView(source, R.id.tv_new_user, "field 'tvNewUser' and method 'onViewClicked'");
    target.tvNewUser = Utils.castView(view, R.id.tv_new_user, "field 'tvNewUser'", TextView.class);
    view2131299872 = view;
    // The clicked view is passed on as p0, which onViewClicked switches on; the debouncing
    // listener drops repeat clicks until it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consumption, "field 'tvConsumption' and method 'onViewClicked'");
    target.tvConsumption = Utils.castView(view, R.id.tv_consumption, "field 'tvConsumption'", TextView.class);
    view2131299539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentActiveBig = Utils.findRequiredViewAsType(source, R.id.tv_current_active_big, "field 'tvCurrentActiveBig'", TextView.class);
    target.tvNextWeekActiveBig = Utils.findRequiredViewAsType(source, R.id.tv_next_week_active_big, "field 'tvNextWeekActiveBig'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131299187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActiveValueActivity target = this.target;
    // Calling unbind twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCurrentActive = null;
    target.tvNextWeekActive = null;
    target.tvNewUser = null;
    target.tvConsumption = null;
    target.tvCurrentActiveBig = null;
    target.tvNextWeekActiveBig = null;
    target.tvRight = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbind.
    view2131299872.setOnClickListener(null);
    view2131299872 = null;
    view2131299539.setOnClickListener(null);
    view2131299539 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131299187.setOnClickListener(null);
    view2131299187 = null;
  }
}
