/*
 * Fills the five views of a LargeItemRecordAdapter row holder (name, time, money, order and head
 * picture) from the row's view, and clears them again on unbind.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LargeItemRecordAdapter$Holder_ViewBinding implements Unbinder {
  private LargeItemRecordAdapter.Holder target;

  /**
   * The source is the row's item view. Any of the five ids that is missing, or has the wrong view
   * type, makes this constructor throw.
   */
  @UiThread
  public LargeItemRecordAdapter$Holder_ViewBinding(LargeItemRecordAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_received_record_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_received_record_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_received_record_money, "field 'tvMoney'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_received_record_order, "field 'tvOrder'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_received_record_head, "field 'ivHead'", ImageView.class);
  }

  /**
   * Subclasses that override this method must call it. Calling it twice throws, because target is
   * already null after the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    LargeItemRecordAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvOrder = null;
    target.ivHead = null;
  }
}
