/*
 * Looks up the store screen's avatar, store container, name label and store list in a view tree
 * and stores them in the activity's fields. It also sends debounced taps on the left bar button to
 * the activity's onClicks handler. The one-argument constructor uses the window's decor view as
 * that tree. unbind clears the fields and the listener, and works only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;

public class UserStoresActivity_ViewBinding implements Unbinder {
  private UserStoresActivity target;

  /**
   * Kept so unbind can take off the click listener set in the constructor.
   */
  private View viewIbtnBarLeft;

  public UserStoresActivity_ViewBinding(UserStoresActivity target) {
    // Lookups search the whole window content, so the activity's layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserStoresActivity_ViewBinding(final UserStoresActivity target, View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", CircleImageView.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.llStore, "field 'llStore'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.lvStore = Utils.findRequiredViewAsType(source, R.id.lvStore, "field 'lvStore'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClicks'");
    viewIbtnBarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicks(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    UserStoresActivity target = this.target;
    // The first unbind sets target to null, so a second call stops here with an exception instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.llStore = null;
    target.tvName = null;
    target.lvStore = null;

    // Removes the listener, which holds the activity, so the view no longer calls into it after
    // unbinding.
    viewIbtnBarLeft.setOnClickListener(null);
    viewIbtnBarLeft = null;
  }
}
