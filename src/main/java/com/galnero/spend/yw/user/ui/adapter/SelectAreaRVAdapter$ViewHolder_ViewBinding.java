/*
 * Binds the city-name text view of a SelectAreaRVAdapter row holder by id and nulls it on unbind.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SelectAreaRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAreaRVAdapter.ViewHolder target;

  public SelectAreaRVAdapter$ViewHolder_ViewBinding(SelectAreaRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAreaRVAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind, since target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
  }
}
