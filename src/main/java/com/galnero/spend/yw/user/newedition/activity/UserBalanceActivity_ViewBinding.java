/*
 * Wires UserBalanceActivity's views and clicks. The constructor looks up tvTitle, tvRight,
 * tvBalanceNums and tvBalance under the source view and stores them in the activity's fields. It
 * gives tvRight, rlBack and tvSub debounced listeners, and each one forwards the clicked view to
 * target.onclicks. unbind clears those fields and listeners, and it throws if it is called a
 * second time.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserBalanceActivity_ViewBinding implements Unbinder {
  private UserBalanceActivity target;

  private View view2131299187;

  private View view2131298380;

  private View view2131299217;

  /**
   * Uses the window's decor view as the root, so the lookups search all of the activity's content;
   * the content view must already be set.
   */
  public UserBalanceActivity_ViewBinding(UserBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserBalanceActivity_ViewBinding(final UserBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Throws if the id is missing from the layout; the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onclicks'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    // The view is kept so that unbind can remove its listener later.
    view2131299187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.tvBalanceNums = Utils.findRequiredViewAsType(source, R.id.tvBalanceNums, "field 'tvBalanceNums'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // rlBack and tvSub have no field on the activity, so the kept view is the only reference to
    // them.
    view = Utils.findRequiredView(source, R.id.rlBack, "method 'onclicks'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSub, "method 'onclicks'");
    view2131299217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check.
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvBalanceNums = null;
    target.tvBalance = null;

    view2131299187.setOnClickListener(null);
    view2131299187 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131299217.setOnClickListener(null);
    view2131299217 = null;
  }
}
