/*
 * Binds the detail screen's views for ButterKnife. It looks up each required view by id in the
 * given root, assigns it to the activity's field, and attaches a debounced listener that forwards
 * clicks to the activity's onClick. unbind reverses this once, clearing the activity fields and
 * detaching every listener it set.
 */
package com.galnero.spend.yw.user.ui.large.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LargePayDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A later unbind call sees null and throws.
   */
  private LargePayDetailActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners. Views without a
   * click handler are not kept.
   */
  private View ibtnBarLeftView;

  private View ivUploadPicView;

  private View tvAccountCopyView;

  private View tvBankCopyView;

  private View tvNoCopyView;

  private View tvOrderCopyView;

  private View tvFinishView;

  /**
   * Uses the window's decor view as the root, so it must run after the content view has been set.
   */
  public LargePayDetailActivity_ViewBinding(LargePayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LargePayDetailActivity_ViewBinding(final LargePayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick, which passes the
    // clicked view to onClick so its id picks the switch branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These labels only display text, so they get a field and no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvRight'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_account_name, "field 'tvAccount'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_bank_name, "field 'tvBank'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_no_name, "field 'tvBankNo'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_order_name, "field 'tvOrder'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_money_name, "field 'tvMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_detail_remark, "field 'tvRemark'", TextView.class);
    // The image view is both a field and a click target, since tapping it opens the image picker.
    view = Utils.findRequiredView(source, R.id.iv_large_pay_upload_pic, "field 'iv' and method 'onClick'");
    target.iv = Utils.castView(view, R.id.iv_large_pay_upload_pic, "field 'iv'", ImageView.class);
    ivUploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The copy buttons and the finish button have no field in the activity, only a click listener
    // routed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_large_pay_account_copy, "method 'onClick'");
    tvAccountCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large_pay_bank_copy, "method 'onClick'");
    tvBankCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large_pay_no_copy, "method 'onClick'");
    tvNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large_pay_order_copy, "method 'onClick'");
    tvOrderCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The finish button is also routed to onClick, which checks for an uploaded image URL before
    // submitting.
    view = Utils.findRequiredView(source, R.id.tv_large_pay_finish, "method 'onClick'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LargePayDetailActivity target = this.target;
    // Unbinding twice is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvRight = null;
    target.tvAccount = null;
    target.tvBank = null;
    target.tvBankNo = null;
    target.tvOrder = null;
    target.tvMoney = null;
    target.tvRemark = null;
    target.iv = null;

    // Each stored view loses its listener, so it no longer calls into the activity after unbind.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ivUploadPicView.setOnClickListener(null);
    ivUploadPicView = null;
    tvAccountCopyView.setOnClickListener(null);
    tvAccountCopyView = null;
    tvBankCopyView.setOnClickListener(null);
    tvBankCopyView = null;
    tvNoCopyView.setOnClickListener(null);
    tvNoCopyView = null;
    tvOrderCopyView.setOnClickListener(null);
    tvOrderCopyView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
