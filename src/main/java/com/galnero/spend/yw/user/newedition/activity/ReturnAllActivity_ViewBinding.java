/*
 * Binds tvTitle for a ReturnAllActivity and sends debounced clicks on backClick and relReturnAll
 * to its onclicks, which either finishes the screen or opens the return popup. unbind clears the
 * field and both listeners. It throws if the binding was already cleared.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ReturnAllActivity_ViewBinding implements Unbinder {
  private ReturnAllActivity target;

  /**
   * Kept so that unbind can remove the listener on backClick. The next field does the same for
   * relReturnAll. Neither view is stored in a field of the activity.
   */
  private View view2131298380;

  private View view2131298291;

  public ReturnAllActivity_ViewBinding(ReturnAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnAllActivity_ViewBinding(final ReturnAllActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.relReturnAll, "method 'onclicks'");
    view2131298291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131298291.setOnClickListener(null);
    view2131298291 = null;
  }
}
