/*
 * Connects AccountSafeActivity to its layout. The constructor finds each required view under the
 * source view and stores the ones the activity declares as fields. It also attaches debounced
 * click listeners that forward to target.onclick. It keeps its own references to the three
 * clickable views so that unbind can detach their listeners later. unbind works once: it clears
 * the activity's fields and listeners and drops the target.
 */
package com.galnero.spend.yw.user.ui.safe;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View ibtnBarLeftView;

  private View llUpdateLoginPasswdView;

  private View llUpdatePayPasswdView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be in
   * place; a required view that is missing from that tree makes the lookup fail.
   */
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so it is found once, cast for the field
    // and kept in ibtnBarLeftView for unbind.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvPasswd = Utils.findRequiredViewAsType(source, R.id.tv_pay_passwd, "field 'tvPasswd'", TextView.class);
    // The two rows are only click sources, so no activity field is set for them; only the view is
    // kept so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ll_update_login_passwd, "method 'onclick'");
    llUpdateLoginPasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_pay_passwd, "method 'onclick'");
    llUpdatePayPasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvPasswd = null;

    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    llUpdateLoginPasswdView.setOnClickListener(null);
    llUpdateLoginPasswdView = null;
    llUpdatePayPasswdView.setOnClickListener(null);
    llUpdatePayPasswdView = null;
  }
}
