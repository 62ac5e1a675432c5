/*
 * Binds IndexMsgDetailActivity's title, time and web view fields, and wires the back image to
 * onclick. unbind clears them again. Every lookup is required, so a missing or mistyped view fails
 * at construction instead of later.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

import im.delight.android.webview.AdvancedWebView;

public class IndexMsgDetailActivity_ViewBinding implements Unbinder {
  private IndexMsgDetailActivity target;

  private View view2131297925;

  public IndexMsgDetailActivity_ViewBinding(IndexMsgDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IndexMsgDetailActivity_ViewBinding(final IndexMsgDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mMsgDetailTitle = Utils.findRequiredViewAsType(source, R.id.mMsgDetailTitle, "field 'mMsgDetailTitle'", TextView.class);
    target.mMsgDetailWeb = Utils.findRequiredViewAsType(source, R.id.mMsgDetailWeb, "field 'mMsgDetailWeb'", AdvancedWebView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.mMsgDetailTime, "field 'tvMsgTime'", TextView.class);
    // The back image fills the field tvMsgContent and also gets the click listener, so it is
    // looked up once as a View and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.mMsgDetailBack, "field 'tvMsgContent' and method 'onclick'");
    target.tvMsgContent = Utils.castView(view, R.id.mMsgDetailBack, "field 'tvMsgContent'", ImageView.class);
    view2131297925 = view;
    // The debouncing listener ignores repeat clicks that arrive before the current one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IndexMsgDetailActivity target = this.target;
    // Clearing target first means a second unbind throws instead of working on views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgDetailTitle = null;
    target.mMsgDetailWeb = null;
    target.tvMsgTime = null;
    target.tvMsgContent = null;

    // Removing the listener drops the anonymous class that captures the activity, so the back
    // image no longer keeps it reachable.
    view2131297925.setOnClickListener(null);
    view2131297925 = null;
  }
}
