/*
 * Binds OfflineDetailActivity's back button and seven text views by id, and routes back-button
 * clicks to the activity's onClick. The one-argument constructor uses the window's decor view as
 * the lookup root. The back button is also kept in its own field so that unbind can detach its
 * listener after the target fields are nulled. A second unbind throws IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.offline;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class OfflineDetailActivity_ViewBinding implements Unbinder {
  private OfflineDetailActivity target;

  private View ibtnBarLeftView;

  public OfflineDetailActivity_ViewBinding(OfflineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflineDetailActivity_ViewBinding(final OfflineDetailActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the failure message names both.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_all_money, "field 'tvDetailNum'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_time, "field 'tvDetailTime'", TextView.class);
    target.tvDetailNo = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_no, "field 'tvDetailNo'", TextView.class);
    target.tvDetailBalnce = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_balance, "field 'tvDetailBalnce'", TextView.class);
    target.tvDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_offline_detail_money, "field 'tvDetailMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvDetailNum = null;
    target.tvDetailType = null;
    target.tvDetailTime = null;
    target.tvDetailNo = null;
    target.tvDetailBalnce = null;
    target.tvDetailMoney = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the unbound activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
  }
}
