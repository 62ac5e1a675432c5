/*
 * Binds ProductSearchRVAdapter.ViewHolder's image, name, price and container views to views found
 * by id in the row view. Each lookup throws through ButterKnife's Utils if the view is missing or
 * of the wrong type. unbind nulls the target first, so calling it twice throws
 * IllegalStateException, and then nulls all four fields.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

public class ProductSearchRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductSearchRVAdapter.ViewHolder target;

  public ProductSearchRVAdapter$ViewHolder_ViewBinding(ProductSearchRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The view with id rImgNew must be a RoundImageView or a subclass of it for this type check to
    // pass.
    target.rImgNew = Utils.findRequiredViewAsType(source, R.id.rImgNew, "field 'rImgNew'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llAllGoods = Utils.findRequiredViewAsType(source, R.id.llAllGoods, "field 'llAllGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductSearchRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rImgNew = null;
    target.tvName = null;
    target.tvPrice = null;
    target.llAllGoods = null;
  }
}
