/*
 * Connects the hot-product row holder to its layout. The constructor finds the product image view
 * by id and stores it in the holder, and unbind clears the field and the target, so calling unbind
 * twice throws an IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HotRecommendRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotRecommendRVAdapter.ViewHolder target;

  public HotRecommendRVAdapter$ViewHolder_ViewBinding(HotRecommendRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the row lacks this id or the view is not an ImageView.
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_hot_goods_pic, "field 'ivGoodsPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotRecommendRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsPic = null;
  }
}
