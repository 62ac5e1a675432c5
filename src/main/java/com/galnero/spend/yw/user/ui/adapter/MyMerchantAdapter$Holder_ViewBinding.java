/*
 * Wires the seven view fields of MyMerchantAdapter.Holder to views found by id in a row view, and
 * clears them again. The constructor looks up each id in source and stores the view in the
 * matching holder field. ButterKnife's Utils throws if a required view is absent or of the wrong
 * type, and the quoted field name appears in the message.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MyMerchantAdapter$Holder_ViewBinding implements Unbinder {
  private MyMerchantAdapter.Holder target;

  public MyMerchantAdapter$Holder_ViewBinding(MyMerchantAdapter.Holder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_my_merchant_logo, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_my_merchant_store_name, "field 'tvName'", TextView.class);
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_my_merchant_comment_star, "field 'rbStar'", RatingBar.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_my_merchant_sale, "field 'tvSale'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_my_merchant_address, "field 'tvAddress'", TextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_merchant_close, "field 'tvClose'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_merchant_manager, "field 'tvManager'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind nulls the stored target before the fields, so a second call finds null and throws
    // IllegalStateException instead of clearing twice.
    MyMerchantAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.rbStar = null;
    target.tvSale = null;
    target.tvAddress = null;
    target.tvClose = null;
    target.tvManager = null;
  }
}
