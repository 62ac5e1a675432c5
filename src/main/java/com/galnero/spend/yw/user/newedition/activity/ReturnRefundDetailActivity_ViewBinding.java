/*
 * Binds tvTitle for a ReturnRefundDetailActivity and sends debounced clicks on backClick to its
 * onclicks, which finishes the screen. unbind nulls the field and removes the listener. It throws
 * on a second call.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ReturnRefundDetailActivity_ViewBinding implements Unbinder {
  private ReturnRefundDetailActivity target;

  /**
   * Holds the backClick view only so that unbind can take its listener off. The activity has no
   * field for this view.
   */
  private View view2131298380;

  public ReturnRefundDetailActivity_ViewBinding(ReturnRefundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnRefundDetailActivity_ViewBinding(final ReturnRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backClick, "method 'onclicks'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnRefundDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
