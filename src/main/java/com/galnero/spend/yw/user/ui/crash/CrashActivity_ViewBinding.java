/*
 * Links CrashActivity's error text field and reboot button to views in its layout and later drops
 * those links, so unbind can succeed once per binding.
 */
package com.galnero.spend.yw.user.ui.crash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class CrashActivity_ViewBinding implements Unbinder {
  private CrashActivity target;

  private View view7f0900a6;

  public CrashActivity_ViewBinding(CrashActivity target) {
    // For an activity the views are looked up under the window's decor view, so the content view
    // must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CrashActivity_ViewBinding(final CrashActivity target, View source) {
    this.target = target;

    View view;
    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reboot, "method 'onViewClicked'");
    view7f0900a6 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap does not start MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CrashActivity target = this.target;
    // Because target is cleared on the first unbind, a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorMsg = null;

    // The listener holds the activity, so removing it and the view reference lets the activity be
    // released.
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
  }
}
