/*
 * Wires the four views of a received-record row (name, time, amount, avatar) to the holder's
 * fields by view id, and clears them again on unbind. The constructor finds each view under the
 * source view and casts it to the field's type. Unbind may run only once; after it, all four
 * fields and the stored target are null.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ReceivedRecordAdapter$Holder_ViewBinding implements Unbinder {
  private ReceivedRecordAdapter.Holder target;

  public ReceivedRecordAdapter$Holder_ViewBinding(ReceivedRecordAdapter.Holder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, naming the field in the
    // message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_received_record_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_received_record_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_received_record_money, "field 'tvMoney'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_received_record_head, "field 'ivHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReceivedRecordAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.ivHead = null;
  }
}
