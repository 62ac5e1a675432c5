/*
 * Connects the hot-city row holder to its layout. The constructor finds the row's text view by id
 * and stores it in the holder, and unbind clears that field and the target, so a second unbind
 * call throws.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HotCityRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotCityRVAdapter.ViewHolder target;

  public HotCityRVAdapter$ViewHolder_ViewBinding(HotCityRVAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not a TextView; the field name
    // goes into the message.
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  public void unbind() {
    HotCityRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview = null;
  }
}
