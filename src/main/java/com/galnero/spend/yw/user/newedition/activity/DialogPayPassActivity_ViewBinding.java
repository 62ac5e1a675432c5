/*
 * Binds the pay-password activity's back bar, password view and forget label from a root view, and
 * wires both clickable views to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and listeners and may run only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.PasswordView;

/**
 * Binds DialogPayPassActivity's views. Clicks on the back bar and on the forget label both go to
 * onClick, which tells them apart by view id.
 */
public class DialogPayPassActivity_ViewBinding implements Unbinder {
  private DialogPayPassActivity target;

  /**
   * Holds the back bar view so unbind can remove its click listener.
   */
  private View view7f09040a;

  /**
   * Holds the forget label so unbind can remove its click listener.
   */
  private View view7f090329;

  @UiThread
  public DialogPayPassActivity_ViewBinding(DialogPayPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogPayPassActivity_ViewBinding(final DialogPayPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no view with this id. The description string is
    // used only in that exception's message.
    view = Utils.findRequiredView(source, R.id.rl_btn_bar_left, "field 'rl_btn_bar_left' and method 'onclicks'");
    // castView checks that the found view is a RelativeLayout before it is stored in the activity
    // field.
    target.rl_btn_bar_left = Utils.castView(view, R.id.rl_btn_bar_left, "field 'rl_btn_bar_left'", RelativeLayout.class);
    view7f09040a = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", PasswordView.class);
    view = Utils.findRequiredView(source, R.id.tvForget, "field 'tvForget' and method 'onclicks'");
    target.tvForget = Utils.castView(view, R.id.tvForget, "field 'tvForget'", TextView.class);
    view7f090329 = view;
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
    DialogPayPassActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above instead of
    // repeating the work below.
    this.target = null;

    target.rl_btn_bar_left = null;
    target.pwdView = null;
    target.tvForget = null;

    // Removing the listeners drops the anonymous classes' hold on the captured activity, so the
    // views no longer keep it reachable.
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f090329.setOnClickListener(null);
    view7f090329 = null;
  }
}
