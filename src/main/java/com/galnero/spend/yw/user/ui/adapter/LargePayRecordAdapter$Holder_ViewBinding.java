/*
 * Finds the date label, the nested record list and the price view of one payment record group in a
 * given root view and stores them in the Holder; unbind clears all three and the holder reference.
 * Each lookup fails with its field text when its view is absent or of another type, and a second
 * unbind throws.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LargePayRecordAdapter$Holder_ViewBinding implements Unbinder {
  private LargePayRecordAdapter.Holder target;

  public LargePayRecordAdapter$Holder_ViewBinding(LargePayRecordAdapter.Holder target,
      View source) {
    this.target = target;

    target.rv_phone_record = Utils.findRequiredViewAsType(source, R.id.rv_phone_record, "field 'rv_phone_record'", RecyclerView.class);
    target.tv_phone_record_date = Utils.findRequiredViewAsType(source, R.id.tv_phone_record_date, "field 'tv_phone_record_date'", TextView.class);
    target.tv_record_price = Utils.findRequiredViewAsType(source, R.id.tv_record_price, "field 'tv_record_price'", TextView.class);
  }

  @Override
  public void unbind() {
    LargePayRecordAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_phone_record = null;
    target.tv_phone_record_date = null;
    target.tv_record_price = null;
  }
}
