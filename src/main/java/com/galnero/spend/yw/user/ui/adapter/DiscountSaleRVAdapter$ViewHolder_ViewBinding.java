/*
 * Looks up the picture, title, two price views and the root ConstraintLayout of a discount-sale
 * row by id, and stores them in DiscountSaleRVAdapter.ViewHolder. unbind clears all five fields
 * and throws on a second call. Every lookup is required, so a layout without one of these ids, or
 * with a view of another type, fails at binding time.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class DiscountSaleRVAdapter$ViewHolder_ViewBinding implements Unbinder {

	private DiscountSaleRVAdapter.ViewHolder target;

	public DiscountSaleRVAdapter$ViewHolder_ViewBinding(DiscountSaleRVAdapter.ViewHolder target,
			View source) {
		this.target = target;

		target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_discount_sale_goods_pic, "field 'ivGoodsPic'", ImageView.class);
		target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_title, "field 'tvGoodsTitle'", TextView.class);
		target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_price_now, "field 'tvPriceNow'", TextView.class);
		target.tvPriceBefor = Utils.findRequiredViewAsType(source, R.id.tv_discount_sale_goods_price_befor, "field 'tvPriceBefor'", TextView.class);
		// cl is the container whose layout params the adapter replaces on each bind to set
		// per-position margins.
		target.cl = Utils.findRequiredViewAsType(source, R.id.cl_discount_sale, "field 'cl'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		DiscountSaleRVAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The holder reference is cleared first, so a repeated unbind throws and does not null the
		// fields again.
		this.target = null;

		target.ivGoodsPic = null;
		target.tvGoodsTitle = null;
		target.tvPriceNow = null;
		target.tvPriceBefor = null;
		target.cl = null;
	}
}
