/*
 * Binds the product image, the title, the current and former price texts and the outer
 * ConstraintLayout of a MallProductRVAdapter.ViewHolder to their ids, and nulls them on unbind.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MallProductRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallProductRVAdapter.ViewHolder target;

  @UiThread
  public MallProductRVAdapter$ViewHolder_ViewBinding(MallProductRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class, and it names
    // the field in the error.
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_discount_sale_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPriceBefor = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_price_befor, "field 'tvPriceBefor'", TextView.class);
    // cl is typed as ConstraintLayout, and the adapter gives it ConstraintLayout.LayoutParams on
    // every bind.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl_discount_sale, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallProductRVAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsPic = null;
    target.tvGoodsTitle = null;
    target.tvPriceNow = null;
    target.tvPriceBefor = null;
    target.cl = null;
  }
}
