/*
 * Wires PayActivity's views to its fields and sends clicks from six views to the activity's one
 * onclick(View) handler. The constructor looks up each view by id in the source view, casts it,
 * and stores it on the target. It also keeps its own reference to every clickable view so that
 * unbind() can detach the listeners later. unbind() reverses all of this: it clears the target's
 * fields and removes each listener. It works only once, because a second call finds target null
 * and throws.
 */
package com.galnero.spend.yw.user.ui.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Clickable views, one for each listener set in the constructor, kept only so unbind() can
   * remove those listeners.
   */
  private View view295;

  private View view77;

  private View view2;

  private View view654;

  private View view943;

  private View view938;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the activity's layout
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTitle'", TextView.class);
    target.etPay = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'etPay'", EditText.class);
    // A view that both fills a field and takes a click is found once and then cast, so the same
    // instance lands in tvPay and in view295. The description string is used in the error if the
    // id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvPay' and method 'onclick'");
    target.tvPay = Utils.castView(view, R.id.tv_commit_order, "field 'tvPay'", TextView.class);
    view295 = view;
    // Butter Knife's debouncing listener ignores a click that arrives while an earlier one is
    // still pending, so a quick double tap on the pay button normally reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance, "field 'tvBalance'", TextView.class);
    target.tvBalanceDeposit = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance_deposit, "field 'tvBalanceDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbNectar, "field 'cbNectar' and method 'onclick'");
    target.cbNectar = Utils.castView(view, R.id.cbNectar, "field 'cbNectar'", CheckBox.class);
    view77 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbNectarDeposit, "field 'cbNectarDeposit' and method 'onclick'");
    target.cbNectarDeposit = Utils.castView(view, R.id.cbNectarDeposit, "field 'cbNectarDeposit'", CheckBox.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvNeedMoney'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvReduce, "field 'tvReduce' and method 'onclick'");
    target.tvReduce = Utils.castView(view, R.id.tvReduce, "field 'tvReduce'", TextView.class);
    view654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChooise, "field 'tvChooise' and method 'onclick'");
    target.tvChooise = Utils.castView(view, R.id.tvChooise, "field 'tvChooise'", TextView.class);
    view943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvPayShopAddressName = Utils.findRequiredViewAsType(source, R.id.tv_pay_shop_address_name, "field 'tvPayShopAddressName'", TextView.class);
    target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
    target.clPayTypeTopDeposit = Utils.findRequiredViewAsType(source, R.id.cl_pay_type_top_deposit, "field 'clPayTypeTopDeposit'", ConstraintLayout.class);
    target.clPayTypeTop = Utils.findRequiredViewAsType(source, R.id.cl_pay_type_top, "field 'clPayTypeTop'", ConstraintLayout.class);
    // This view is bound by a numeric id and has no field on the activity. Only its listener is
    // set, and view938 is the one reference kept to it so the listener can be removed in unbind().
    view = Utils.findRequiredView(source, 2131298380, "method 'onclick'");
    view938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // target is nulled before the clearing below, so a repeated call fails here instead of
    // touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPay = null;
    target.tvPay = null;
    target.tvPayName = null;
    target.tvBalance = null;
    target.tvBalanceDeposit = null;
    target.cbNectar = null;
    target.cbNectarDeposit = null;
    target.tvNeedMoney = null;
    target.llTop = null;
    target.tvReduce = null;
    target.tvChooise = null;
    target.tvPayShopAddressName = null;
    target.rvPayType = null;
    target.clPayTypeTopDeposit = null;
    target.clPayTypeTop = null;

    // Listeners are removed through the references kept in this class, not the target fields. That
    // is how the id-only view's listener still gets cleared even though the activity has no field
    // for it.
    view295.setOnClickListener(null);
    view295 = null;
    view77.setOnClickListener(null);
    view77 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view654.setOnClickListener(null);
    view654 = null;
    view943.setOnClickListener(null);
    view943 = null;
    view938.setOnClickListener(null);
    view938 = null;
  }
}
