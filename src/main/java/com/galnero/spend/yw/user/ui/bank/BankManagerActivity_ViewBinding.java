/*
 * Connects BankManagerActivity's annotated fields and click handler to views in its layout, and
 * releases them again. The constructor looks up each required view by id and casts it into the
 * target's field. For the three clickable ids it installs a listener that forwards to onclick. The
 * clicked views are kept in fields so unbind can detach their listeners. Unbind clears every field
 * and may run only once per binding.
 */
package com.galnero.spend.yw.user.ui.bank;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BankManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private BankManagerActivity target;

  private View ibtnBarLeftView;

  private View tvBindView;

  private View tvBankUnbingView;

  public BankManagerActivity_ViewBinding(BankManagerActivity target) {
    // With one argument, the window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BankManagerActivity_ViewBinding(final BankManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string when the id is missing from the layout,
    // so a renamed id shows up here at bind time instead of as a later null field.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onclick runs once per tap rather than
    // once per queued click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_binding_alipay_card, "field 'tvBind' and method 'onclick'");
    target.tvBind = Utils.castView(view, R.id.tv_binding_alipay_card, "field 'tvBind'", TextView.class);
    tvBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.iv_bank_logo, "field 'ivlogo'", ImageView.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.ll_bank_data, "field 'fl'", FrameLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rl'", RelativeLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvNo'", TextView.class);
    // tv_bank_unbing is bound to the handler only; no field holds it, so just the view is kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_bank_unbing, "method 'onclick'");
    tvBankUnbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankManagerActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvRight = null;
    target.tvBind = null;
    target.ivlogo = null;
    target.fl = null;
    target.rl = null;
    target.tvNo = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvBindView.setOnClickListener(null);
    tvBindView = null;
    tvBankUnbingView.setOnClickListener(null);
    tvBankUnbingView = null;
  }
}
