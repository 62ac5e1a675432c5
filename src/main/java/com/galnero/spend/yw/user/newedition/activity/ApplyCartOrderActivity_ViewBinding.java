/*
 * Wires the cart order screen: each price, name, count, checkbox and layout field of
 * ApplyCartOrderActivity gets the widget with its id from the source view, and taps on the commit
 * button, back arrow and agreement row all go to the single onViewClicked, which tells them apart
 * by view. The constructor runs on the UI thread with the layout already inflated; unbind then
 * nulls every field and removes the three listeners, after which the binding cannot be used again.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ApplyCartOrderActivity_ViewBinding implements Unbinder {
  private ApplyCartOrderActivity target;

  private View view2131297260;

  private View view2131296442;

  private View view2131296689;

  @UiThread
  public ApplyCartOrderActivity_ViewBinding(ApplyCartOrderActivity target) {
    // Searches from the window's decor view, so setContentView must already have happened.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCartOrderActivity_ViewBinding(final ApplyCartOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the widget is not of the given
    // class; the quoted name is used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
    target.ivCartPic = Utils.findRequiredViewAsType(source, R.id.iv_cart_pic, "field 'ivCartPic'", ImageView.class);
    target.tvCartName = Utils.findRequiredViewAsType(source, R.id.tv_cart_name, "field 'tvCartName'", TextView.class);
    target.tvNectar = Utils.findRequiredViewAsType(source, R.id.tvNectar, "field 'tvNectar'", TextView.class);
    target.tvCartPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tvCartPrice'", TextView.class);
    target.tvCartCount = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tvCartCount'", TextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.cbCartProduct = Utils.findRequiredViewAsType(source, R.id.cb_cart_product, "field 'cbCartProduct'", CheckBox.class);
    target.cbCartProductDeposit = Utils.findRequiredViewAsType(source, R.id.cb_cart_product_deposit, "field 'cbCartProductDeposit'", CheckBox.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    // tv_commit_order is looked up once and used both as the tvCommitOrder field and as a click
    // source; view2131297260 keeps it so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onViewClicked'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    view2131297260 = view;
    // DebouncingOnClickListener drops extra taps that arrive before it is re-armed on the main
    // thread, so a quick double tap on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNectarDeposit = Utils.findRequiredViewAsType(source, R.id.tvNectarDeposit, "field 'tvNectarDeposit'", TextView.class);
    target.clCartOrderNectar = Utils.findRequiredViewAsType(source, R.id.clCartOrderNectar, "field 'clCartOrderNectar'", ConstraintLayout.class);
    target.clCartOrderNectarDeposit = Utils.findRequiredViewAsType(source, R.id.clCartOrderNectarDeposit, "field 'clCartOrderNectarDeposit'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The agreement row has no field; its view is kept only in view2131296689 for unbind.
    view = Utils.findRequiredView(source, R.id.ll_agreement, "method 'onViewClicked'");
    view2131296689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCartOrderActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrderPrice = null;
    target.ivCartPic = null;
    target.tvCartName = null;
    target.tvNectar = null;
    target.tvCartPrice = null;
    target.tvCartCount = null;
    target.cbAgreement = null;
    target.cbCartProduct = null;
    target.cbCartProductDeposit = null;
    target.tvOrderMoney = null;
    target.tvCommitOrder = null;
    target.tvNectarDeposit = null;
    target.clCartOrderNectar = null;
    target.clCartOrderNectarDeposit = null;

    // The stored views still point at the widgets after target is cleared, so the listeners can be
    // removed here.
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
  }
}
