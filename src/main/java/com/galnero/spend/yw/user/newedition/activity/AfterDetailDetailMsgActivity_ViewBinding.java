/*
 * Finds the five text views of an AfterDetailDetailMsgActivity under a root view and assigns them
 * to its fields. It also routes clicks on fl_back to the activity's onclick method. The
 * one-argument constructor uses the activity window's decor view as that root. unbind nulls those
 * fields and removes the listener, and a second call throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AfterDetailDetailMsgActivity_ViewBinding implements Unbinder {
  private AfterDetailDetailMsgActivity target;

  /**
   * Held so unbind can remove the fl_back listener. No field on the target keeps this view.
   */
  private View view7f09084c;

  public AfterDetailDetailMsgActivity_ViewBinding(AfterDetailDetailMsgActivity target) {
    // The decor view covers the whole window, so every id below is looked up in the full layout.
    this(target, target.getWindow().getDecorView());
  }

  public AfterDetailDetailMsgActivity_ViewBinding(final AfterDetailDetailMsgActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not a TextView, so a layout
    // change that drops any of these fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLeavingMsg = Utils.findRequiredViewAsType(source, R.id.tvLeavingMsg, "field 'tvLeavingMsg'", TextView.class);
    target.tvLeavingTime = Utils.findRequiredViewAsType(source, R.id.tvLeavingTime, "field 'tvLeavingTime'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.tvDescribeTime = Utils.findRequiredViewAsType(source, R.id.tvDescribeTime, "field 'tvDescribeTime'", TextView.class);
    // The debouncing listener passes on only one of several clicks that arrive before the first is
    // released.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onclick'");
    view7f09084c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterDetailDetailMsgActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvLeavingMsg = null;
    target.tvLeavingTime = null;
    target.tvDescribe = null;
    target.tvDescribeTime = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view7f09084c.setOnClickListener(null);
    view7f09084c = null;
  }
}
