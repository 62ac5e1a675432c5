/*
 * Connects RewardDetailActivity to its layout. Each view is found by id and written into the
 * activity's fields, and the back button also gets a debounced listener that calls onClick. It
 * must run after the layout is set, because every lookup is required. unbind clears the fields and
 * the listener and may be called only once.
 */
package com.galnero.spend.yw.user.ui.reward.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RewardDetailActivity_ViewBinding implements Unbinder {
  private RewardDetailActivity target;

  private View ibtnBarLeftView;

  @UiThread
  public RewardDetailActivity_ViewBinding(RewardDetailActivity target) {
    // Searches from the window's decor view, so the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardDetailActivity_ViewBinding(final RewardDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a bound field and a click target, so it is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvMoneyRemark = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail, "field 'tvMoneyRemark'", TextView.class);
    target.tvDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail_money, "field 'tvDetailNum'", TextView.class);
    target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail_type, "field 'tvDetailType'", TextView.class);
    target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail_time, "field 'tvDetailTime'", TextView.class);
    target.tvDetailNo = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail_no, "field 'tvDetailNo'", TextView.class);
    target.tvDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail_remark, "field 'tvDetailRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDetailActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvMoneyRemark = null;
    target.tvDetailNum = null;
    target.tvDetailType = null;
    target.tvDetailTime = null;
    target.tvDetailNo = null;
    target.tvDetailRemark = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
  }
}
