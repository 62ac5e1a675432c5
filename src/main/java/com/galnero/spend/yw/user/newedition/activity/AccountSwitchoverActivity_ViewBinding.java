/*
 * Binds AccountSwitchoverActivity's three annotated views and its back-button click, and releases
 * them in unbind. The one-argument constructor looks every view up in the activity window's decor
 * view.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AccountSwitchoverActivity_ViewBinding implements Unbinder {
  private AccountSwitchoverActivity target;

  /**
   * Held only so unbind can remove the back button's click listener.
   */
  private View view2131298380;

  public AccountSwitchoverActivity_ViewBinding(AccountSwitchoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSwitchoverActivity_ViewBinding(final AccountSwitchoverActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAccountSwitchoverExplain = Utils.findRequiredViewAsType(source, R.id.tv_account_switchover_explain, "field 'tvAccountSwitchoverExplain'", TextView.class);
    target.rvAccountSwitchover = Utils.findRequiredViewAsType(source, R.id.rv_account_switchover, "field 'rvAccountSwitchover'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131298380 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSwitchoverActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAccountSwitchoverExplain = null;
    target.rvAccountSwitchover = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
