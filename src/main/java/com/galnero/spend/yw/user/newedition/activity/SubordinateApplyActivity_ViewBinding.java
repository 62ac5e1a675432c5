/*
 * Binds SubordinateApplyActivity's views using ButterKnife helpers. The constructor looks up five
 * views by id into the activity's fields and fails if a view is missing or has the wrong type. It
 * attaches debounced click listeners to the pay text and the left image, and both forward to the
 * activity's onViewClicked. unbind then clears those fields and listeners, and it can run only
 * once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SubordinateApplyActivity_ViewBinding implements Unbinder {
  private SubordinateApplyActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View view7f09084c;

  private View view7f090e6c;

  public SubordinateApplyActivity_ViewBinding(SubordinateApplyActivity target) {
    // With no root given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SubordinateApplyActivity_ViewBinding(final SubordinateApplyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvSubordinate = Utils.findRequiredViewAsType(source, R.id.rv_subordinate, "field 'rvSubordinate'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_1, "field 'tvHint1'", TextView.class);
    // The pay view is looked up once and serves both as the tvPay field and as a click target.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f090e6c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLeft, "method 'onViewClicked'");
    view7f09084c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubordinateApplyActivity target = this.target;
    // A second unbind call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvSubordinate = null;
    target.tvMoney = null;
    target.tvHint1 = null;
    target.tvPay = null;

    view7f090e6c.setOnClickListener(null);
    view7f090e6c = null;
    view7f09084c.setOnClickListener(null);
    view7f09084c = null;
  }
}
