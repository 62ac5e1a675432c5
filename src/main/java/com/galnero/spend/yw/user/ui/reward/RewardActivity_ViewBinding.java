/*
 * Connects RewardActivity to its inflated layout by looking up each view by id, writing it into
 * the activity's package-visible fields and attaching click listeners that pass the back,
 * month-picker and withdraw clicks to onClick. It has to be created after the layout is in place,
 * because every lookup is required and fails if the id is missing. unbind undoes this by nulling
 * the fields and removing the listeners.
 */
package com.galnero.spend.yw.user.ui.reward;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RewardActivity_ViewBinding implements Unbinder {
  private RewardActivity target;

  private View ibtnBarLeftView;

  private View ibtnBarRightView;

  private View tvRewardWithdrawView;

  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the id is absent or the view has the wrong type.
    target.fltop = Utils.findRequiredViewAsType(source, R.id.fl_reward_top, "field 'fltop'", FrameLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_reward, "field 'rv'", RecyclerView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today_reward_money, "field 'tvToday'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all_reward_money, "field 'tvAll'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_reward_today_withdraw, "field 'tvWithdraw'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_my_reward, "field 'srl'", SmartRefreshLayout.class);
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    // The click views are kept in fields only so that unbind can remove their listeners later.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClick'");
    ibtnBarLeftView = view;
    // The debouncing listener collapses rapid repeated clicks into one call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "method 'onClick'");
    ibtnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward_withdraw, "method 'onClick'");
    tvRewardWithdrawView = view;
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
    RewardActivity target = this.target;
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fltop = null;
    target.rv = null;
    target.tvToday = null;
    target.tvAll = null;
    target.tvWithdraw = null;
    target.srl = null;
    target.ViewNo = null;
    target.tvMsg = null;

    // Clearing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ibtnBarRightView.setOnClickListener(null);
    ibtnBarRightView = null;
    tvRewardWithdrawView.setOnClickListener(null);
    tvRewardWithdrawView = null;
  }
}
