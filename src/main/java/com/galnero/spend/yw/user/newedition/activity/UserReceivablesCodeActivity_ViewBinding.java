/*
 * Binds UserReceivablesCodeActivity's image and top layout fields, and routes back-button and
 * right-button clicks to its onclicks method. The constructor finds each required view and
 * attaches a debouncing listener to both buttons. unbind clears the fields and listeners once, and
 * throws if called again.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserReceivablesCodeActivity_ViewBinding implements Unbinder {
  private UserReceivablesCodeActivity target;

  private View view2131298380;

  private View view2131296804;

  public UserReceivablesCodeActivity_ViewBinding(UserReceivablesCodeActivity target) {
    // The one-argument form searches the activity window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  public UserReceivablesCodeActivity_ViewBinding(final UserReceivablesCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes this lookup throw, naming the field in the
    // message.
    target.imgRMB = Utils.findRequiredViewAsType(source, R.id.imgRMB, "field 'imgRMB'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_back, "method 'onclicks'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "method 'onclicks'");
    // The right button is stored so that unbind can detach it, just like the back button.
    view2131296804 = view;
    // Rapid repeat taps are suppressed, so the picker opens once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserReceivablesCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.imgRMB = null;
    target.llTop = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131296804.setOnClickListener(null);
    view2131296804 = null;
  }
}
