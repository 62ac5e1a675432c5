/*
 * Binds tvRedPrice and tvCanle from a RedpacketDialogActivity layout and forwards debounced clicks
 * on tvCanle to the activity's onclicks, which sets the result and finishes. unbind nulls both
 * fields and detaches the listener. It throws if it is called a second time.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RedpacketDialogActivity_ViewBinding implements Unbinder {
  private RedpacketDialogActivity target;

  /**
   * Holds the tvCanle view so that unbind can remove its click listener. Without this reference
   * the listener, which captures the activity, would stay on the view.
   */
  private View view2131299028;

  public RedpacketDialogActivity_ViewBinding(RedpacketDialogActivity target) {
    // The search starts from the window's decor view, so both ids must be present in the
    // activity's content, or binding throws.
    this(target, target.getWindow().getDecorView());
  }

  public RedpacketDialogActivity_ViewBinding(final RedpacketDialogActivity target, View source) {
    this.target = target;

    View view;
    target.tvRedPrice = Utils.findRequiredViewAsType(source, R.id.tvRedPrice, "field 'tvRedPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCanle, "field 'tvCanle' and method 'onclicks'");
    target.tvCanle = Utils.castView(view, R.id.tvCanle, "field 'tvCanle'", TextView.class);
    view2131299028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedpacketDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRedPrice = null;
    target.tvCanle = null;

    view2131299028.setOnClickListener(null);
    view2131299028 = null;
  }
}
