/*
 * Connects UserOrderActivity's annotated fields and its back-button click to views in the layout.
 * The constructor finds each view and assigns it to the matching field. It also wires
 * ibtn_bar_back to target.onClick. unbind reverses this once: it clears the fields and detaches
 * the listener.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserOrderActivity_ViewBinding implements Unbinder {
  private UserOrderActivity target;

  private View view2131298380;

  public UserOrderActivity_ViewBinding(UserOrderActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view, so every
    // view in the inflated layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public UserOrderActivity_ViewBinding(final UserOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is of another type. The
    // quoted field name identifies which binding failed.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rgOrders = Utils.findRequiredViewAsType(source, R.id.rg_orders, "field 'rgOrders'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbPay = Utils.findRequiredViewAsType(source, R.id.rb_pay, "field 'rbPay'", RadioButton.class);
    target.rbSend = Utils.findRequiredViewAsType(source, R.id.rb_send, "field 'rbSend'", RadioButton.class);
    target.rbRecevied = Utils.findRequiredViewAsType(source, R.id.rb_recevied, "field 'rbRecevied'", RadioButton.class);
    target.rbFinish = Utils.findRequiredViewAsType(source, R.id.rb_finish, "field 'rbFinish'", RadioButton.class);
    target.rbFinishTwo = Utils.findRequiredViewAsType(source, R.id.rb_finish_two, "field 'rbFinishTwo'", RadioButton.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_back, "method 'onClick'");
    // The back button is kept in a field so that unbind can remove its listener later.
    view2131298380 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields after unbind stops the activity from holding references to its old
    // views.
    target.tvTitle = null;
    target.rgOrders = null;
    target.rbAll = null;
    target.rbPay = null;
    target.rbSend = null;
    target.rbRecevied = null;
    target.rbFinish = null;
    target.rbFinishTwo = null;
    target.llTop = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
