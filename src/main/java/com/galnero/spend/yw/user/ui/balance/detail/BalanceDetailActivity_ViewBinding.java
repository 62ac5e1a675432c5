/*
 * Binds BalanceDetailActivity's title-bar and detail text views by layout id and sends clicks on
 * the back button to onClick. A missing or mistyped view makes binding fail. unbind clears all the
 * fields, removes the back button's listener, and may be called only once.
 */
package com.galnero.spend.yw.user.ui.balance.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  private BalanceDetailActivity target;

  private View viewBarLeft;

  @UiThread
  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a bound field and a click target, so it is looked up once, cast to
    // ImageButton, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    viewBarLeft = view;
    // Debounced, so a quick double tap calls finish() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_balance_detail_money, "field 'tvDetailNum'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_balance_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_balance_detail_time, "field 'tvDetailTime'", TextView.class);
    target.tvDetailNo = Utils.findRequiredViewAsType(source, R.id.tv_balance_detail_no, "field 'tvDetailNo'", TextView.class);
    target.tvDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_balance_detail_remark, "field 'tvDetailRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvDetailNum = null;
    target.tvDetailType = null;
    target.tvDetailTime = null;
    target.tvDetailNo = null;
    target.tvDetailRemark = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewBarLeft.setOnClickListener(null);
    viewBarLeft = null;
  }
}
