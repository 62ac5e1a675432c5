/*
 * Binds the two views of the popup category cell's holder and releases them again. The constructor
 * finds the required text and image views in the item view by id and stores them on the holder,
 * and unbind sets them back to null.
 */
package com.galnero.spend.yw.user.ui.main.aliance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AlianceFragment$ShopSortAdapter$Holder_ViewBinding implements Unbinder {
  private AlianceFragment.ShopSortAdapter.Holder target;

  public AlianceFragment$ShopSortAdapter$Holder_ViewBinding(AlianceFragment.ShopSortAdapter.Holder target,
      View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.btn_aliance_sort, "field 'tv'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_aliance_sort_pic, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlianceFragment.ShopSortAdapter.Holder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.iv = null;
  }
}
