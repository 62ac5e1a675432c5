/*
 * ButterKnife binding for UserSetPassActivity. The constructor finds the title and password views
 * in the given root view, stores them in the activity's fields and routes back-button clicks to
 * onclicks. unbind reverses all of this and may run only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.PasswordView;

public class UserSetPassActivity_ViewBinding implements Unbinder {
  private UserSetPassActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the back button.
   */
  private View view2131298380;

  public UserSetPassActivity_ViewBinding(UserSetPassActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public UserSetPassActivity_ViewBinding(final UserSetPassActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", PasswordView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onclicks'");
    view2131298380 = view;
    // The debouncing listener drops clicks that arrive before the main thread re-enables clicking,
    // so a fast double tap calls onclicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserSetPassActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.pwdView = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
