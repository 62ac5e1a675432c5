/*
 * Binds a BalanceDetailsListActivity to its layout. The constructor looks up each required view by
 * id, casts it where a type is given, and stores it in the activity's fields. It then attaches
 * click listeners to the back view and the two rel views, and each listener passes the clicked
 * view to target.onclicks. Those three views are also kept in fields so that unbind can detach
 * their listeners. unbind clears every field it set and drops the reference to the activity, so it
 * works only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceDetailsListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private BalanceDetailsListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View view2131298380;

  private View view2131298283;

  private View view2131298299;

  public BalanceDetailsListActivity_ViewBinding(BalanceDetailsListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or the required lookups throw for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDetailsListActivity_ViewBinding(final BalanceDetailsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tvOnline, "field 'tvOnline'", TextView.class);
    target.tvUnderline = Utils.findRequiredViewAsType(source, R.id.tvUnderline, "field 'tvUnderline'", TextView.class);
    target.lvOnline = Utils.findRequiredViewAsType(source, R.id.lvOnline, "field 'lvOnline'", PullStickyListView.class);
    target.lvUnderline = Utils.findRequiredViewAsType(source, R.id.lvUnderline, "field 'lvUnderline'", PullStickyListView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_phone_record, "field 'srlHome'", SmartRefreshLayout.class);
    target.srlHomeUn = Utils.findRequiredViewAsType(source, R.id.srl_phone_record_un, "field 'srlHomeUn'", SmartRefreshLayout.class);
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.ViewNoUn = Utils.findRequiredView(source, R.id.view_no_data_un, "field 'ViewNoUn'");
    target.tvOnlineText = Utils.findRequiredViewAsType(source, R.id.tvOnlineText, "field 'tvOnlineText'", TextView.class);
    target.tvUnderlineText = Utils.findRequiredViewAsType(source, R.id.tvUnderlineText, "field 'tvUnderlineText'", TextView.class);
    target.tvLeiJiMoney = Utils.findRequiredViewAsType(source, R.id.tv_lei_ji_money, "field 'tvLeiJiMoney'", TextView.class);
    target.tvLeiJiMoneyUn = Utils.findRequiredViewAsType(source, R.id.tv_lei_ji_money_un, "field 'tvLeiJiMoneyUn'", TextView.class);
    // All three click targets call the same onclicks method with the clicked view as its argument,
    // so telling them apart is left to that method.
    view = Utils.findRequiredView(source, R.id.view_back, "method 'onclicks'");
    view2131298380 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so rapid
    // taps reach onclicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relOnline, "method 'onclicks'");
    view2131298283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relUnderline, "method 'onclicks'");
    view2131298299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceDetailsListActivity target = this.target;
    // A second call throws instead of doing nothing, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOnline = null;
    target.tvUnderline = null;
    target.lvOnline = null;
    target.lvUnderline = null;
    target.srlHome = null;
    target.srlHomeUn = null;
    target.ViewNo = null;
    target.ViewNoUn = null;
    target.tvOnlineText = null;
    target.tvUnderlineText = null;
    target.tvLeiJiMoney = null;
    target.tvLeiJiMoneyUn = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, each of which
    // references the activity.
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131298283.setOnClickListener(null);
    view2131298283 = null;
    view2131298299.setOnClickListener(null);
    view2131298299 = null;
  }
}
