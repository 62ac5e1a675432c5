/*
 * Connects LargePaySuccessActivity's annotated fields and click method to real views found by id
 * under a root view. The one-argument constructor uses the window's decor view as that root. The
 * back button is stored in a field and also gets a click listener, while the commit button only
 * gets a listener; both route clicks through a DebouncingOnClickListener to target.onClick. The
 * clickable views are also kept here so unbind can detach their listeners, clear the activity's
 * fields and refuse a second call.
 */
package com.galnero.spend.yw.user.ui.large.success;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LargePaySuccessActivity_ViewBinding implements Unbinder {
  private LargePaySuccessActivity target;

  private View view2131296803;

  private View view2131299748;

  public LargePaySuccessActivity_ViewBinding(LargePaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LargePaySuccessActivity_ViewBinding(final LargePaySuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageButton. The quoted descriptions appear only in those error messages.
    target.ibtnBarLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'onClick'"), R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
    // Kept only so unbind can remove the listener later.
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_large_sucees_money, "field 'tvMoney'", TextView.class);
    // The commit button is looked up but never stored on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_large_suceess_commit, "method 'onClick'");
    view2131299748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LargePaySuccessActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvMoney = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held by each
    // view.
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131299748.setOnClickListener(null);
    view2131299748 = null;
  }
}
