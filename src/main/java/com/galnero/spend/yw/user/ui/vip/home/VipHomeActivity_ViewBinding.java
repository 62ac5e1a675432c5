/*
 * Connects VipHomeActivity's annotated fields to views in its layout and routes clicks on the back
 * button and right-hand title to its onclick method. The constructor looks up every view by id,
 * casts it and assigns it to the activity field. It keeps the two clickable views so unbind can
 * detach their listeners. unbind nulls the fields and listeners so the views no longer reach the
 * activity; it must be called at most once.
 */
package com.galnero.spend.yw.user.ui.vip.home;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class VipHomeActivity_ViewBinding implements Unbinder {
  private VipHomeActivity target;

  private View ibtnBarLeftView;
  private View tvTopRightView;

  public VipHomeActivity_ViewBinding(VipHomeActivity target) {
    // Using the window's decor view as the source lets the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public VipHomeActivity_ViewBinding(final VipHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    // Kept only so that unbind can remove this listener later.
    ibtnBarLeftView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvRight' and method 'onclick'");
    target.tvRight = Utils.castView(view, R.id.tv_top_right, "field 'tvRight'", TextView.class);
    tvTopRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first_level, "field 'tvFirst'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second_level, "field 'tvSecond'", TextView.class);
    target.tvFirstMoney = Utils.findRequiredViewAsType(source, R.id.tv_first_level_count, "field 'tvFirstMoney'", TextView.class);
    target.tvSecondMoney = Utils.findRequiredViewAsType(source, R.id.tv_second_level_count, "field 'tvSecondMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    VipHomeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvRight = null;
    target.tvFirst = null;
    target.tvSecond = null;
    target.tvFirstMoney = null;
    target.tvSecondMoney = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvTopRightView.setOnClickListener(null);
    tvTopRightView = null;
  }
}
