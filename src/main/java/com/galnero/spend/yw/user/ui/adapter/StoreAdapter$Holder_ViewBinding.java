/*
 * Binds the image, store-name text and checkbox of a StoreAdapter row holder by id. unbind nulls
 * all three views and rejects a repeated call by checking target.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class StoreAdapter$Holder_ViewBinding implements Unbinder {
  private StoreAdapter.Holder target;

  public StoreAdapter$Holder_ViewBinding(StoreAdapter.Holder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_change_store_head, "field 'iv'", ImageView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_change_store_name, "field 'tv'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_change_store, "field 'cb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    StoreAdapter.Holder target = this.target;
    // Clearing target first makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tv = null;
    target.cb = null;
  }
}
