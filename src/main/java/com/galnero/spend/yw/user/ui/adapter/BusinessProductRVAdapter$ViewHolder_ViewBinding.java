/*
 * Binds and releases the five views of a discounted-product row holder: the picture, title,
 * current price, original price and the root ConstraintLayout. The constructor finds each view by
 * id in the row, checks its type and assigns it to the holder field. unbind clears its own target
 * before nulling the fields, so it can run only once.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BusinessProductRVAdapter$ViewHolder_ViewBinding implements Unbinder {

  private BusinessProductRVAdapter.ViewHolder target;

  public BusinessProductRVAdapter$ViewHolder_ViewBinding(BusinessProductRVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_discount_sale_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPriceBefor = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_price_befor, "field 'tvPriceBefor'", TextView.class);
    // cl is the layout whose params the product adapter replaces on each bind to set the row
    // spacing.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl_discount_sale, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BusinessProductRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsPic = null;
    target.tvGoodsTitle = null;
    target.tvPriceNow = null;
    target.tvPriceBefor = null;
    target.cl = null;
  }
}
