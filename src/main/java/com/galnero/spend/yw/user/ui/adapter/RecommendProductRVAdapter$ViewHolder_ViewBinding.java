/*
 * Binds the product card's image, title, current price, original price and outer ConstraintLayout
 * to the holder's fields by view id, and nulls them on unbind. Each lookup requires the view to
 * exist with the field's type, or the constructor throws. Unbind works once and throws if called
 * again.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RecommendProductRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendProductRVAdapter.ViewHolder target;

  public RecommendProductRVAdapter$ViewHolder_ViewBinding(RecommendProductRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ids come from the discount-sale item layout that the adapter uses for each card.
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_discount_sale_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPriceBefor = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_price_befor, "field 'tvPriceBefor'", TextView.class);
    // cl is the card container whose layout params the adapter replaces on each bind, based on
    // position.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl_discount_sale, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RecommendProductRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsPic = null;
    target.tvGoodsTitle = null;
    target.tvPriceNow = null;
    target.tvPriceBefor = null;
    target.cl = null;
  }
}
