/*
 * Binds the single city-name text view of a search result row to
 * AirSearchCityResultRVAdapter.ViewHolder, and clears it on unbind. The lookup throws if the id is
 * missing or its view is not a TextView. A second unbind throws.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AirSearchCityResultRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AirSearchCityResultRVAdapter.ViewHolder target;

  public AirSearchCityResultRVAdapter$ViewHolder_ViewBinding(
      AirSearchCityResultRVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
  }

  @Override
  public void unbind() {
    AirSearchCityResultRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
  }
}
