/*
 * Binds an OldOfflineItemRecordAdapter.Holder to the four views and the divider of a
 * received-record row, then clears them on unbind. The constructor finds each view by id in source
 * and stores it in the matching holder field. unbind nulls those fields and can run only once per
 * instance.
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

public class OldOfflineItemRecordAdapter$Holder_ViewBinding implements Unbinder {
  private OldOfflineItemRecordAdapter.Holder target;

  @UiThread
  public OldOfflineItemRecordAdapter$Holder_ViewBinding(OldOfflineItemRecordAdapter.Holder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent from source or the view has another type; the
    // quoted name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_received_record_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_received_record_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_received_record_money, "field 'tvMoney'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_received_record_head, "field 'ivHead'", ImageView.class);
    // findRequiredView does no type cast, so any kind of View with this id is accepted for the
    // divider.
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OldOfflineItemRecordAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.ivHead = null;
    target.viewLine = null;
  }
}
