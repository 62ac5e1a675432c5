/*
 * Binds the picture and name views of a SortRVAdapter category-tile holder by id. unbind clears
 * both references.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SortRVAdapter$SortHolder_ViewBinding implements Unbinder {
  private SortRVAdapter.SortHolder target;

  public SortRVAdapter$SortHolder_ViewBinding(SortRVAdapter.SortHolder target, View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv_sort_pic, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sort_two_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SortRVAdapter.SortHolder target = this.target;
    // Repeated unbinds fail fast, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
  }
}
