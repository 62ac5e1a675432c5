/*
 * Connects LargeDetailActivity's nine annotated view fields and its onClick handler to the views
 * in its layout, using ButterKnife's helper methods. The constructor looks up each required view
 * by id, assigns the fields, and attaches a debouncing listener to each of the seven clickable
 * ids, and every listener forwards to onClick. unbind then nulls the fields and detaches the
 * listeners, and a second call throws.
 */
package com.galnero.spend.yw.user.ui.large.record;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LargeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private LargeDetailActivity target;

  /**
   * Clickable views are kept only so that unbind can remove their listeners.
   */
  private View ibtnBarLeftView;

  private View uploadPicView;

  private View accountCopyView;

  private View bankCopyView;

  private View noCopyView;

  private View orderCopyView;

  private View finishView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set
   * before this runs.
   */
  public LargeDetailActivity_ViewBinding(LargeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LargeDetailActivity_ViewBinding(final LargeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what findRequiredView puts in its error when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the view to onClick,
    // which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType checks that the view exists and that it has the expected type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_account_name, "field 'tvAccount'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_bank_name, "field 'tvBank'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_no_name, "field 'tvBankNo'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_order_name, "field 'tvOrder'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_money_name, "field 'tvMoney'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_detail_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_large_pay_upload_pic, "field 'iv' and method 'onClick'");
    target.iv = Utils.castView(view, R.id.iv_large_pay_upload_pic, "field 'iv'", ImageView.class);
    uploadPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The copy and finish views have no field in the activity; they are held here only so that
    // their listeners can be removed.
    view = Utils.findRequiredView(source, R.id.tv_large_pay_account_copy, "method 'onClick'");
    accountCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large_pay_bank_copy, "method 'onClick'");
    bankCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large_pay_no_copy, "method 'onClick'");
    noCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large_pay_order_copy, "method 'onClick'");
    orderCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large_pay_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LargeDetailActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvBank = null;
    target.tvBankNo = null;
    target.tvOrder = null;
    target.tvMoney = null;
    target.tvRemark = null;
    target.iv = null;

    // Clearing the listeners drops the views' references back to the activity through the
    // anonymous listeners.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    uploadPicView.setOnClickListener(null);
    uploadPicView = null;
    accountCopyView.setOnClickListener(null);
    accountCopyView = null;
    bankCopyView.setOnClickListener(null);
    bankCopyView = null;
    noCopyView.setOnClickListener(null);
    noCopyView = null;
    orderCopyView.setOnClickListener(null);
    orderCopyView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
