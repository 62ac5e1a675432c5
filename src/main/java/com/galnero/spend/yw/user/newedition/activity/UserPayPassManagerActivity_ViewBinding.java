/*
 * Binds UserPayPassManagerActivity's title field and three clickable views to the layout. Clicks
 * on the back button, rlEditPass and rlForgetPass all go to the same onclicks method, which tells
 * them apart by view id. unbind clears the title field, detaches all three listeners and drops the
 * stored views.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserPayPassManagerActivity_ViewBinding implements Unbinder {
  private UserPayPassManagerActivity target;

  /**
   * Each clickable view is stored in its own field so unbind can remove its listener.
   */
  private View view2131298380;

  private View view2131298351;

  private View view2131298352;

  public UserPayPassManagerActivity_ViewBinding(UserPayPassManagerActivity target) {
    // Lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserPayPassManagerActivity_ViewBinding(final UserPayPassManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // All three views share one handler; onclicks decides the action from view.getId().
    view = Utils.findRequiredView(source, R.id.ibtn_bar_back, "method 'onclicks'");
    view2131298380 = view;
    // Each debouncing listener suppresses rapid repeat taps on its own view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEditPass, "method 'onclicks'");
    view2131298351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlForgetPass, "method 'onclicks'");
    view2131298352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserPayPassManagerActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131298351.setOnClickListener(null);
    view2131298351 = null;
    view2131298352.setOnClickListener(null);
    view2131298352 = null;
  }
}
