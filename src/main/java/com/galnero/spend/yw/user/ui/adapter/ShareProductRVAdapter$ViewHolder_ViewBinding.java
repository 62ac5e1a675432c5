/*
 * Binds the image, title, two price texts and the root ConstraintLayout of a ShareProductRVAdapter
 * row holder by id. The cl field is what the adapter replaces layout params on. unbind nulls all
 * five views.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ShareProductRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareProductRVAdapter.ViewHolder target;

  public ShareProductRVAdapter$ViewHolder_ViewBinding(ShareProductRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_share_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_share_goods_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPriceBefor = Utils.findRequiredViewAsType(source, R.id.tv_share_goods_price_befor, "field 'tvPriceBefor'", TextView.class);
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl_share_product, "field 'cl'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShareProductRVAdapter.ViewHolder target = this.target;
    // Throws on a second unbind, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row views be collected once the holder is released.
    target.ivGoodsPic = null;
    target.tvGoodsTitle = null;
    target.tvPriceNow = null;
    target.tvPriceBefor = null;
    target.cl = null;
  }
}
