/*
 * Binds OfflineRecordAdapter.Holder's date label, total label and nested RecyclerView to views
 * found by id in the row view. The constructor throws through ButterKnife's Utils if any required
 * view is missing or mistyped. unbind nulls the target first, so a second call throws
 * IllegalStateException, and then nulls all three fields.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class OfflineRecordAdapter$Holder_ViewBinding implements Unbinder {
  private OfflineRecordAdapter.Holder target;

  public OfflineRecordAdapter$Holder_ViewBinding(OfflineRecordAdapter.Holder target, View source) {
    this.target = target;

    target.rv_phone_record = Utils.findRequiredViewAsType(source, R.id.rv_phone_record, "field 'rv_phone_record'", RecyclerView.class);
    target.tv_phone_record_date = Utils.findRequiredViewAsType(source, R.id.tv_phone_record_date, "field 'tv_phone_record_date'", TextView.class);
    target.tv_record_price = Utils.findRequiredViewAsType(source, R.id.tv_record_price, "field 'tv_record_price'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineRecordAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_phone_record = null;
    target.tv_phone_record_date = null;
    target.tv_record_price = null;
  }
}
