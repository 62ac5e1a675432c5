/*
 * Binds ProductImageAdapter.Holder's single image view from the row's iv_product_pic id, throwing
 * through ButterKnife's Utils if it is absent or not an ImageView. unbind clears it and throws
 * IllegalStateException if called twice.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ProductImageAdapter$Holder_ViewBinding implements Unbinder {
  private ProductImageAdapter.Holder target;

  public ProductImageAdapter$Holder_ViewBinding(ProductImageAdapter.Holder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductImageAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
