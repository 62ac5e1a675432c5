/*
 * Binds and releases the single text view of a hot-city row holder: the constructor looks up
 * R.id.textview in the row and stores it in the holder's field, and unbind clears it.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BroadHotCityRVAdapter$ViewHolder_ViewBinding implements Unbinder {

  private BroadHotCityRVAdapter.ViewHolder target;

  public BroadHotCityRVAdapter$ViewHolder_ViewBinding(BroadHotCityRVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  public void unbind() {
    BroadHotCityRVAdapter.ViewHolder target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview = null;
  }
}
