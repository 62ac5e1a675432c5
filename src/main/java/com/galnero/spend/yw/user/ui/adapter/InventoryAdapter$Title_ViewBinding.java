/*
 * Finds the month and summary views of one inventory title row and stores them in the Title
 * holder. unbind nulls both fields and the holder reference, and a repeated unbind throws. A
 * lookup fails with the given field text if its view is missing or of another type.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class InventoryAdapter$Title_ViewBinding implements Unbinder {
  private InventoryAdapter.Title target;

  public InventoryAdapter$Title_ViewBinding(InventoryAdapter.Title target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_inventory_title_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_inventory_title_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    InventoryAdapter.Title target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvContent = null;
  }
}
