/*
 * Looks up the four views of one integral mall item in a given root view and stores them in the
 * matching ViewHolder fields. unbind later drops those references, and it can do so only once.
 * Each lookup passes text naming its field, which appears in the error raised when a required view
 * is missing or has another type.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class IntegralMallRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IntegralMallRVAdapter.ViewHolder target;

  public IntegralMallRVAdapter$ViewHolder_ViewBinding(IntegralMallRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_integral_mall_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_integral_mall_goods_price_now, "field 'tvPriceNow'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl_integral_mall, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    IntegralMallRVAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsPic = null;
    target.tvGoodsTitle = null;
    target.tvPriceNow = null;
    target.cl = null;
  }
}
