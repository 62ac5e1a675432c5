/*
 * Binds ChooiseCouponActivity's title text, rg_coupon radio group and tv_used_hint text into its
 * fields, and routes rootCancel clicks to its onClick method through a debouncing listener. unbind
 * clears these and detaches the listener, and may run only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ChooiseCouponActivity_ViewBinding implements Unbinder {
  private ChooiseCouponActivity target;
  private View view2131298380;

  public ChooiseCouponActivity_ViewBinding(ChooiseCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooiseCouponActivity_ViewBinding(ChooiseCouponActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rgCoupon = Utils.findRequiredViewAsType(source, R.id.rg_coupon, "field 'rgCoupon'", RadioGroup.class);
    // The field name differs from the id: tv_used_hint is stored in chooiseCouponHint.
    target.chooiseCouponHint = Utils.findRequiredViewAsType(source, R.id.tv_used_hint, "field 'chooiseCouponHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rootCancel, "method 'onClick'");
    view2131298380 = view;
    // Rapid repeat taps on rootCancel are dropped, so onClick, and with it finish, is not called
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooiseCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rgCoupon = null;
    target.chooiseCouponHint = null;

    // Detaching the listener stops the view from referencing the activity captured by the
    // anonymous class.
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
