/*
 * Binds the single city-name text of a hotel city-search row to the holder, and nulls it on
 * unbind. The lookup throws at construction if the row has no TextView with that id. Unbind throws
 * if called a second time.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SearchCityHotelResultRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCityHotelResultRVAdapter.ViewHolder target;

  public SearchCityHotelResultRVAdapter$ViewHolder_ViewBinding(
      SearchCityHotelResultRVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCityHotelResultRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
  }
}
