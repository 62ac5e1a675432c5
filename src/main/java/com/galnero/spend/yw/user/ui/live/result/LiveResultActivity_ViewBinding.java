/*
 * Connects LiveResultActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by id in source, which defaults to the window's decor view, and stores it in
 * the activity's field. It also hooks three views to target.onClick through debouncing listeners,
 * and unbind undoes all of this once per binding.
 */
package com.galnero.spend.yw.user.ui.live.result;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LiveResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value marks the binding as already released.
   */
  private LiveResultActivity target;

  /**
   * The three click views are kept only so unbind can remove their listeners.
   */
  private View tvTypeView;
  private View rlBtnBarLeftView;
  private View tvCommitOrderView;

  @UiThread
  public LiveResultActivity_ViewBinding(LiveResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveResultActivity_ViewBinding(final LiveResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance, "field 'tvBalance'", TextView.class);
    // tv_pay_type_name is both a field and a click target, so it is found once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.tv_pay_type_name, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_pay_type_name, "field 'tvType'", TextView.class);
    tvTypeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvNeedMoney'", TextView.class);
    target.cbPay = Utils.findRequiredViewAsType(source, R.id.cb_pay_balance, "field 'cbPay'", CheckBox.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_live_result_name, "field 'tvAccount'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_live_result_no, "field 'tvNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_live_result_address, "field 'tvAddress'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_live_result_need_money, "field 'tvMoney'", TextView.class);
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_live_result_need_overdue, "field 'tvOtherMoney'", TextView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.relTop, "field 'relTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_btn_bar_left, "method 'onClick'");
    rlBtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "method 'onClick'");
    tvCommitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveResultActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.tvTitle = null;
    target.tvBalance = null;
    target.tvType = null;
    target.tvNeedMoney = null;
    target.cbPay = null;
    target.tvAccount = null;
    target.tvNo = null;
    target.tvAddress = null;
    target.tvMoney = null;
    target.tvOtherMoney = null;
    target.relTop = null;

    // Listeners are removed before the view references are dropped.
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    rlBtnBarLeftView.setOnClickListener(null);
    rlBtnBarLeftView = null;
    tvCommitOrderView.setOnClickListener(null);
    tvCommitOrderView = null;
  }
}
