/*
 * Binds SignInActivity's views to its fields and sends clicks on three views to its onclicks
 * method. The constructor finds each required view under the source view, assigns two TextView and
 * two RecyclerView fields, and attaches debouncing listeners. It keeps the three clickable views
 * in private fields so that unbind can later detach their listeners. Unbind may run only once
 * after construction; a second call throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * Kept only so unbind can remove its listener; the activity's field points at the same view.
   */
  private View tvFlowerTreasureView;

  private View tvCheckinView;

  /**
   * The back action has no activity field, so this reference is the only way to remove its
   * listener.
   */
  private View leftActionView;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.tvFlowerTreasure, "field 'tvFlowerTreasure' and method 'onclicks'");
    target.tvFlowerTreasure = Utils.castView(view, R.id.tvFlowerTreasure, "field 'tvFlowerTreasure'", TextView.class);
    tvFlowerTreasureView = view;
    // Clicks arriving in quick succession are dropped, so a double tap calls onclicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicks(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCheckin, "field 'tvCheckin' and method 'onclicks'");
    target.tvCheckin = Utils.castView(view, R.id.tvCheckin, "field 'tvCheckin'", TextView.class);
    tvCheckinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicks(clicked);
      }
    });
    target.rvSignin = Utils.findRequiredViewAsType(source, R.id.rvSignin, "field 'rvSignin'", RecyclerView.class);
    target.rvSignGoods = Utils.findRequiredViewAsType(source, R.id.rvSignGoods, "field 'rvSignGoods'", RecyclerView.class);
    // Bound for its click only; no field on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.left_action, "method 'onclicks'");
    leftActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclicks(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlowerTreasure = null;
    target.tvCheckin = null;
    target.rvSignin = null;
    target.rvSignGoods = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    tvFlowerTreasureView.setOnClickListener(null);
    tvFlowerTreasureView = null;
    tvCheckinView.setOnClickListener(null);
    tvCheckinView = null;
    leftActionView.setOnClickListener(null);
    leftActionView = null;
  }
}
