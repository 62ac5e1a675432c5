/*
 * Connects RewardWithdrawActivity to its inflated layout. The constructor looks up each view by
 * id, stores it in the activity's package-visible fields, and routes taps on the back, "all" and
 * confirm buttons into the activity's onClick. Views that carry a listener are also kept in
 * private fields, so that unbind can detach those listeners and drop the references. Each instance
 * can be unbound only once.
 */
package com.galnero.spend.yw.user.ui.reward.withdraw;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RewardWithdrawActivity_ViewBinding implements Unbinder {
  private RewardWithdrawActivity target;

  private View ibtnBarLeftView;

  private View tvAllWithdrawView;

  private View tvWithdrawSureView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  @UiThread
  public RewardWithdrawActivity_ViewBinding(RewardWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardWithdrawActivity_ViewBinding(final RewardWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so a renamed or removed view
    // fails here at bind time rather than showing up later as a null field.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw_money, "field 'tvAmount'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_balance_withdraw_money, "field 'etMoney'", EditText.class);
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance_remark, "field 'llBalance'", LinearLayout.class);
    target.llReward = Utils.findRequiredViewAsType(source, R.id.ll_reward_remark, "field 'llReward'", LinearLayout.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_alipay, "field 'tvWithdraw'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_reward_three, "field 'tvThree'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_reward_remark, "field 'tvRemark'", TextView.class);
    // Only the click handler is bound here; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_all_withdraw, "method 'onClick'");
    tvAllWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw_sure, "method 'onClick'");
    tvWithdrawSureView = view;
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
    RewardWithdrawActivity target = this.target;
    // Nulling target first makes a second unbind call throw instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvAmount = null;
    target.etMoney = null;
    target.llBalance = null;
    target.llReward = null;
    target.tvWithdraw = null;
    target.tvThree = null;
    target.tvRemark = null;

    // Listeners are removed through the views held here, because the activity's own fields were
    // cleared just above.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvAllWithdrawView.setOnClickListener(null);
    tvAllWithdrawView = null;
    tvWithdrawSureView.setOnClickListener(null);
    tvWithdrawSureView = null;
  }
}
