/*
 * Binds MyBalanceActivity's view fields by layout id and routes clicks on the back, withdraw and
 * date buttons to its onClick. findRequired* lookups fail if an id is missing from the layout or
 * has the wrong type. The click views are kept in fields so that unbind can detach their listeners
 * and clear every field it set.
 */
package com.galnero.spend.yw.user.ui.balance;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  /**
   * This and the next two fields keep the clicked views only so unbind can remove their listeners.
   */
  private View viewBarLeft;

  private View viewBalanceWithdraw;

  private View viewBarRight;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // When no root view is given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.rltop = Utils.findRequiredViewAsType(source, R.id.rl_balance_top, "field 'rltop'", RelativeLayout.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'tvBalance'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_my_balance, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_my_balance, "field 'rv'", RecyclerView.class);
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClick'");
    viewBarLeft = view;
    // DebouncingOnClickListener drops rapid repeat clicks. A double tap on the date button
    // therefore opens one picker and not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_balance_withdraw, "method 'onClick'");
    viewBalanceWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "method 'onClick'");
    viewBarRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceActivity target = this.target;
    // Bindings can be cleared only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rltop = null;
    target.tvBalance = null;
    target.srl = null;
    target.rv = null;
    target.ViewNo = null;
    target.tvMsg = null;

    viewBarLeft.setOnClickListener(null);
    viewBarLeft = null;
    viewBalanceWithdraw.setOnClickListener(null);
    viewBalanceWithdraw = null;
    viewBarRight.setOnClickListener(null);
    viewBarRight = null;
  }
}
