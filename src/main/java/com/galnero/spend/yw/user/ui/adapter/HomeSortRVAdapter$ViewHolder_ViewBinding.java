/*
 * Binds the icon and title views of a home menu holder by id, failing if either view is missing,
 * and nulls them on unbind. A second unbind throws, because the first one clears the target.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HomeSortRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a repeated unbind.
   */
  private HomeSortRVAdapter.ViewHolder target;

  public HomeSortRVAdapter$ViewHolder_ViewBinding(HomeSortRVAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_sort_icon, "field 'ivSortIcon'", ImageView.class);
    target.tvSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tvSortTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeSortRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSortIcon = null;
    target.tvSortTitle = null;
  }
}
