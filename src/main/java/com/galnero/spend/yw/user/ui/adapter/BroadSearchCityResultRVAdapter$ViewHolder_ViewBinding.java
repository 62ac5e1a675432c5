/*
 * Binds and releases the city name text view of a search-result row holder: the constructor finds
 * tv_city_name in the row and stores it on the holder, and unbind clears it.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BroadSearchCityResultRVAdapter$ViewHolder_ViewBinding implements Unbinder {

  private BroadSearchCityResultRVAdapter.ViewHolder target;

  public BroadSearchCityResultRVAdapter$ViewHolder_ViewBinding(BroadSearchCityResultRVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
  }

  @Override
  public void unbind() {
    BroadSearchCityResultRVAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
  }
}
