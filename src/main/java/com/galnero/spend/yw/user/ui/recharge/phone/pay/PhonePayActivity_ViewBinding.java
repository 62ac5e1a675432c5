/*
 * Binds PhonePayActivity's views the way ButterKnife generates it. Fifteen fields are filled by id
 * lookups under a root view. Four views (commit order, reduce, choose and back) get debouncing
 * listeners that all call target.onclick, and the back button is bound only as a click target with
 * no field. Two parallel groups, one with ids ending in 2 and one ending in 2_deposit, each bind a
 * container, a balance label and a checkbox. unbind clears every field and listener once and
 * throws on a second call.
 */
package com.galnero.spend.yw.user.ui.recharge.phone.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class PhonePayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a repeated unbind is detected.
   */
  private PhonePayActivity target;

  /**
   * The click views are kept only so unbind can remove their listeners.
   */
  private View payClickView;

  private View reduceClickView;

  private View chooiseClickView;

  private View backClickView;

  public PhonePayActivity_ViewBinding(PhonePayActivity target) {
    // Defaults the search root to the window's decor view, covering the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhonePayActivity_ViewBinding(final PhonePayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_commit_order feeds both the tvPay field and the click listener from a single lookup.
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvPay' and method 'onclick'");
    target.tvPay = Utils.castView(view, R.id.tv_commit_order, "field 'tvPay'", TextView.class);
    payClickView = view;
    // Debouncing drops further clicks arriving before the first has been handled, so a fast double
    // tap on commit fires onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvMoney'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvNeedMoney'", TextView.class);
    target.clPayPhone = Utils.findRequiredViewAsType(source, R.id.clPayPhone, "field 'clPayPhone'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onclick'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    reduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooise, "field 'tvChooise' and method 'onclick'");
    target.tvChooise = Utils.castView(view, R.id.tv_chooise, "field 'tvChooise'", TextView.class);
    chooiseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.clPayTypeTop2 = Utils.findRequiredViewAsType(source, R.id.cl_pay_type_top2, "field 'clPayTypeTop2'", ConstraintLayout.class);
    // The id, not the field name, picks the view: tvPayBalance is bound to tv_pay_balance2 and
    // cbPayBalance to cb_pay_balance2.
    target.tvPayBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance2, "field 'tvPayBalance'", TextView.class);
    target.cbPayBalance = Utils.findRequiredViewAsType(source, R.id.cb_pay_balance2, "field 'cbPayBalance'", CheckBox.class);
    // The same container, label and checkbox pattern for the deposit variant, under ids ending in
    // _deposit.
    target.clPayTypeTop2Deposit = Utils.findRequiredViewAsType(source, R.id.cl_pay_type_top2_deposit, "field 'clPayTypeTop2Deposit'", ConstraintLayout.class);
    target.tvPayBalanceDeposit = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance2_deposit, "field 'tvPayBalanceDeposit'", TextView.class);
    target.cbPayBalanceDeposit = Utils.findRequiredViewAsType(source, R.id.cb_pay_balance2_deposit, "field 'cbPayBalanceDeposit'", CheckBox.class);
    target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
    // iv_back has no field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhonePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen view fields are set to null, so activity code must not touch them after unbind.
    target.tvTitle = null;
    target.tvPay = null;
    target.tvMoney = null;
    target.tvPayName = null;
    target.tvNeedMoney = null;
    target.clPayPhone = null;
    target.tvReduce = null;
    target.tvChooise = null;
    target.clPayTypeTop2 = null;
    target.tvPayBalance = null;
    target.cbPayBalance = null;
    target.clPayTypeTop2Deposit = null;
    target.tvPayBalanceDeposit = null;
    target.cbPayBalanceDeposit = null;
    target.rvPayType = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which reference
    // the activity.
    payClickView.setOnClickListener(null);
    payClickView = null;
    reduceClickView.setOnClickListener(null);
    reduceClickView = null;
    chooiseClickView.setOnClickListener(null);
    chooiseClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
