/*
 * Links RecordActivity's annotated fields to views in the layout and sends clicks on both
 * title-bar buttons to RecordActivity.onClick. The constructor finds each required view by id
 * under the source view and casts it to the field's type. A missing or wrong-typed view makes the
 * ButterKnife Utils call throw. unbind clears every field and both click listeners, and it may run
 * only once.
 */
package com.galnero.spend.yw.user.ui.qrcode.received.record;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  private View ibtnBarLeftView;
  private View ibtnBarRightView;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    // Kept so unbind can remove the listener from this view.
    ibtnBarLeftView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession before
    // passing them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'onClick'");
    target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
    ibtnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_phone_record, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_phone_record, "field 'rv'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_phone_record_date, "field 'tvDate'", TextView.class);
    // ViewNo is a plain View, so no cast is needed.
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.ibtnBarRight = null;
    target.srl = null;
    target.rv = null;
    target.tvDate = null;
    target.ViewNo = null;
    target.tvMsg = null;

    // Removing the listeners stops the buttons from keeping a reference to the activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ibtnBarRightView.setOnClickListener(null);
    ibtnBarRightView = null;
  }
}
