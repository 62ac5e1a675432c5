/*
 * Binds the single city-name text of a city-search row to the holder, and nulls it on unbind. The
 * lookup throws at construction if the view is missing or is not a TextView. A second unbind
 * throws because target is already null.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SearchCityResultRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchCityResultRVAdapter.ViewHolder target;

  public SearchCityResultRVAdapter$ViewHolder_ViewBinding(SearchCityResultRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchCityResultRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
  }
}
