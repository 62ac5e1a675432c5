/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, stores it in the activity field, and sends clicks
 * on both bar buttons to onClick through debouncing listeners. unbind reverses this by clearing
 * the fields and detaching the listeners, and it may be called only once.
 */
package com.galnero.spend.yw.user.ui.large.record;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LargePayRecordActivity_ViewBinding implements Unbinder {
  private LargePayRecordActivity target;

  /**
   * Keeps the left bar button so unbind can remove its click listener.
   */
  private View view7f090223;

  /**
   * Keeps the right bar button for the same reason.
   */
  private View view7f090224;

  public LargePayRecordActivity_ViewBinding(LargePayRecordActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LargePayRecordActivity_ViewBinding(final LargePayRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the message names the field and
    // method.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
    view7f090223 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handed
    // off, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'onClick'");
    target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_record_money, "field 'tvMoney'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_large_record, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_large_pay_record, "field 'rv'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_record_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LargePayRecordActivity target = this.target;
    // A second call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.ibtnBarRight = null;
    target.tvMoney = null;
    target.srl = null;
    target.rv = null;
    target.tvTime = null;

    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
  }
}
