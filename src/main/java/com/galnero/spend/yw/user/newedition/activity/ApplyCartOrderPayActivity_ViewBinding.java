/*
 * Binds ApplyCartOrderPayActivity's amount, title and pay button text views and its channel
 * RecyclerView to the widgets with those ids, and routes taps on the pay button and back arrow to
 * onViewClicked; unbind nulls the four fields and detaches both listeners.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ApplyCartOrderPayActivity_ViewBinding implements Unbinder {
  private ApplyCartOrderPayActivity target;

  private View view2131297155;

  private View view2131296442;

  @UiThread
  public ApplyCartOrderPayActivity_ViewBinding(ApplyCartOrderPayActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyCartOrderPayActivity_ViewBinding(final ApplyCartOrderPayActivity target, View source
  ) {
    this.target = target;

    View view;
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tvPayNum, "field 'tvPayNum'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvPay is found once, kept as both the field and view2131297155, and given the click
    // listener; setEnabled on the field acts on this same view.
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
    view2131297155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296442 = view;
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
    ApplyCartOrderPayActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayNum = null;
    target.tvTitle = null;
    target.tvPay = null;
    target.rvPayType = null;

    // The stored views let the listeners be removed after target is cleared.
    view2131297155.setOnClickListener(null);
    view2131297155 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
