/*
 * Connects UserCenterActivity to its layout. The constructor looks up the title and container
 * views into the activity's fields. It also attaches a debouncing click listener to four views,
 * and each listener hands its tap to the activity's onclicks. It keeps its own reference to each
 * clickable view so that unbind can detach the listeners and drop both the target and the views.
 * unbind must be called at most once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserCenterActivity_ViewBinding implements Unbinder {
  private UserCenterActivity target;

  private View view2131297278;

  private View view2131297108;

  private View view2131297276;

  private View view2131297279;

  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    // With no source given, lookups search the whole window from its decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llCenter = Utils.findRequiredViewAsType(source, R.id.llCenter, "field 'llCenter'", LinearLayout.class);
    // findRequiredView fails at once when the id is missing from the layout, rather than leaving a
    // null field behind.
    view = Utils.findRequiredView(source, R.id.rlUserInfo, "method 'onclicks'");
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131298380, "method 'onclicks'");
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserCode, "method 'onclicks'");
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUserSafe, "method 'onclicks'");
    view2131297279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterActivity target = this.target;
    // A second call finds target already null and throws, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llCenter = null;

    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131297279.setOnClickListener(null);
    view2131297279 = null;
  }
}
