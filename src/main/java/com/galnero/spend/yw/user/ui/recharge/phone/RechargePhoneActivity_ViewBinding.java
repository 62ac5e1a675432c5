/*
 * Binds RechargePhoneActivity's views in ButterKnife's generated style. The constructor looks each
 * id up under a root view and writes the result into the activity's fields. It gives the four
 * clickable views a debouncing listener that forwards to target.onClick. Those views are kept in
 * fields so unbind can detach their listeners after clearing the activity's fields; target doubles
 * as a flag that is null once unbound.
 */
package com.galnero.spend.yw.user.ui.recharge.phone;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RechargePhoneActivity_ViewBinding implements Unbinder {
  private RechargePhoneActivity target;

  private View tvRightView;

  private View backView;

  private View remarkView;

  private View sureView;

  public RechargePhoneActivity_ViewBinding(RechargePhoneActivity target) {
    // Without an explicit root the window's decor view is searched, so any id in the activity's
    // content tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RechargePhoneActivity_ViewBinding(final RechargePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only feeds the error ButterKnife raises when the id is missing or the view
    // has another type.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_recharge, "field 'tvPhone'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right is both a field and a click target, so one lookup feeds both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Debouncing drops further clicks that arrive before the first one has been handled, so a fast
    // double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_phone_charge, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_remark, "method 'onClick'");
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge_phone_sure, "method 'onClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargePhoneActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rv = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    backView.setOnClickListener(null);
    backView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
