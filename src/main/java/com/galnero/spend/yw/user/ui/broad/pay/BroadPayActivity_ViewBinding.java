/*
 * Connects BroadPayActivity's annotated fields to views found under a root view and sends taps on
 * five views to its onclick. Views are looked up once in the constructor; unbind() nulls each
 * field and removes each listener it set. The viewNNN fields exist only so unbind can reach the
 * clicked views again.
 */
package com.galnero.spend.yw.user.ui.broad.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BroadPayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private BroadPayActivity target;

  private View view2131299533;

  private View view2131299972;

  private View view2131300050;

  private View view2131299516;

  private View view2131298380;

  public BroadPayActivity_ViewBinding(BroadPayActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public BroadPayActivity_ViewBinding(final BroadPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw IllegalStateException naming the field
    // when an id is absent or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvPay' and method 'onclick'");
    target.tvPay = Utils.castView(view, R.id.tv_commit_order, "field 'tvPay'", TextView.class);
    view2131299533 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvMoney'", TextView.class);
    target.tvPayTypeName = Utils.findRequiredViewAsType(source, R.id.tv_pay_types_name, "field 'tvPayTypeName'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type_name, "field 'tvType' and method 'onclick'");
    target.tvType = Utils.castView(view, R.id.tv_pay_type_name, "field 'tvType'", TextView.class);
    view2131299972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvNeedMoney'", TextView.class);
    target.cbPay = Utils.findRequiredViewAsType(source, R.id.cb_pay_balance, "field 'cbPay'", CheckBox.class);
    target.clPayPhone = Utils.findRequiredViewAsType(source, R.id.clPayPhone, "field 'clPayPhone'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onclick'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    view2131300050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooise, "field 'tvChooise' and method 'onclick'");
    target.tvChooise = Utils.castView(view, R.id.tv_chooise, "field 'tvChooise'", TextView.class);
    view2131299516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The back arrow has only a click handler and no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.ivTitleLeft, "method 'onclick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BroadPayActivity target = this.target;
    // A second unbind throws instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPay = null;
    target.tvMoney = null;
    target.tvPayTypeName = null;
    target.tvPayName = null;
    target.tvBalance = null;
    target.tvType = null;
    target.tvNeedMoney = null;
    target.cbPay = null;
    target.clPayPhone = null;
    target.tvReduce = null;
    target.tvChooise = null;

    // Removing each listener drops the anonymous class's hold on target, letting the activity be
    // collected.
    view2131299533.setOnClickListener(null);
    view2131299533 = null;
    view2131299972.setOnClickListener(null);
    view2131299972 = null;
    view2131300050.setOnClickListener(null);
    view2131300050 = null;
    view2131299516.setOnClickListener(null);
    view2131299516 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
