/*
 * Binds the five view fields of the home share-product holder to views in its item layout by id,
 * and nulls them on unbind. Every lookup is required, so a layout missing any of these ids fails
 * when the binding is created. A second unbind throws, because the first one clears the target.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HomeShareRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here means the bindings were already released.
   */
  private HomeShareRVAdapter.ViewHolder target;

  public HomeShareRVAdapter$ViewHolder_ViewBinding(HomeShareRVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_home_share, "field 'llShare'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_home_share_pic, "field 'iv'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_share_name, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_home_share_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvPriceBefor = Utils.findRequiredViewAsType(source, R.id.tv_home_share_integral, "field 'tvPriceBefor'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeShareRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShare = null;
    target.iv = null;
    target.tvGoodsTitle = null;
    target.tvGoodsPrice = null;
    target.tvPriceBefor = null;
  }
}
