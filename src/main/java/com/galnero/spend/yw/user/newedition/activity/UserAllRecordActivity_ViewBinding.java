/*
 * Binds UserAllRecordActivity's view fields to views found under one root view, and sends clicks
 * on three views to the activity's onclicks method; unbind undoes both. Every lookup is required,
 * so a layout that lacks one of these ids, or holds a view of another type, fails while this
 * object is built rather than later. The instance keeps the activity and the three clickable views
 * until unbind, which may run only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserAllRecordActivity_ViewBinding implements Unbinder {
  private UserAllRecordActivity target;

  /**
   * These three fields keep the clickable views only so that unbind can detach their listeners;
   * the activity itself gets no field for them.
   */
  private View view7f09084c;

  private View view7f0907eb;

  private View view7f0907fb;

  public UserAllRecordActivity_ViewBinding(UserAllRecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserAllRecordActivity_ViewBinding(final UserAllRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tvOnline, "field 'tvOnline'", TextView.class);
    target.tvUnderline = Utils.findRequiredViewAsType(source, R.id.tvUnderline, "field 'tvUnderline'", TextView.class);
    target.lvOnline = Utils.findRequiredViewAsType(source, R.id.lvOnline, "field 'lvOnline'", LvForScrollView.class);
    target.lvUnderline = Utils.findRequiredViewAsType(source, R.id.lvUnderline, "field 'lvUnderline'", LvForScrollView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_phone_record, "field 'srlHome'", SmartRefreshLayout.class);
    // ViewNo is bound as a plain View with no cast, so any view type under view_no_data is
    // accepted.
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvOnlineText = Utils.findRequiredViewAsType(source, R.id.tvOnlineText, "field 'tvOnlineText'", TextView.class);
    target.tvUnderlineText = Utils.findRequiredViewAsType(source, R.id.tvUnderlineText, "field 'tvUnderlineText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onclicks'");
    view7f09084c = view;
    // All three listeners call the same onclicks, so the activity has to branch on the id of the
    // clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relOnline, "method 'onclicks'");
    view7f0907eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relUnderline, "method 'onclicks'");
    view7f0907fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAllRecordActivity target = this.target;
    // A second unbind throws here, before it can reach the listener views that were already set to
    // null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOnline = null;
    target.tvUnderline = null;
    target.lvOnline = null;
    target.lvUnderline = null;
    target.srlHome = null;
    target.ViewNo = null;
    target.tvOnlineText = null;
    target.tvUnderlineText = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds a reference
    // to the activity.
    view7f09084c.setOnClickListener(null);
    view7f09084c = null;
    view7f0907eb.setOnClickListener(null);
    view7f0907eb = null;
    view7f0907fb.setOnClickListener(null);
    view7f0907fb = null;
  }
}
