/*
 * Finds the six views of one integral order row in a given root view and stores them in the Holder
 * fields; unbind clears them along with the holder reference. Each lookup fails with the given
 * field text when its view is missing or not of the stated type, so the row layout must hold all
 * six ids.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class IntegralOrderRVAdapter$Holder_ViewBinding implements Unbinder {
  private IntegralOrderRVAdapter.Holder target;

  public IntegralOrderRVAdapter$Holder_ViewBinding(IntegralOrderRVAdapter.Holder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_order_integral_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_order_integral_name, "field 'tvName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_order_integral_color, "field 'tvLabel'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_order_integral_count, "field 'tvCount'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_integral_money, "field 'tvMoney'", TextView.class);
    target.tvOneBlack = Utils.findRequiredViewAsType(source, R.id.tv_order_one, "field 'tvOneBlack'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralOrderRVAdapter.Holder target = this.target;
    // Only the first unbind succeeds; any later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvName = null;
    target.tvLabel = null;
    target.tvCount = null;
    target.tvMoney = null;
    target.tvOneBlack = null;
  }
}
