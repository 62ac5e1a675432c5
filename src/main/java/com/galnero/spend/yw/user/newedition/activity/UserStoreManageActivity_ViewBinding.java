/*
 * ButterKnife binding for UserStoreManageActivity. It binds the title view into the activity and
 * forwards back-button clicks to onclicks through a debouncing listener. unbind clears both and
 * throws if called a second time.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserStoreManageActivity_ViewBinding implements Unbinder {
  private UserStoreManageActivity target;

  /**
   * Held so that unbind can detach the back button's listener.
   */
  private View view2131298380;

  public UserStoreManageActivity_ViewBinding(UserStoreManageActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public UserStoreManageActivity_ViewBinding(final UserStoreManageActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onclicks'");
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
    UserStoreManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.tvTitle = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
