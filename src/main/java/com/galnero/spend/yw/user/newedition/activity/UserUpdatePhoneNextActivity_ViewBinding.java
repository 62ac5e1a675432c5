/*
 * Binds the title of UserUpdatePhoneNextActivity and forwards clicks on its back view to onclicks.
 * unbind nulls the title field and detaches the back listener, and a second unbind throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserUpdatePhoneNextActivity_ViewBinding implements Unbinder {
  private UserUpdatePhoneNextActivity target;

  private View backView;

  public UserUpdatePhoneNextActivity_ViewBinding(UserUpdatePhoneNextActivity target) {
    // The root is the window's decor view, so the layout must be in place before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserUpdatePhoneNextActivity_ViewBinding(final UserUpdatePhoneNextActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The back view is not a field of the activity; it is held here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclicks'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserUpdatePhoneNextActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
