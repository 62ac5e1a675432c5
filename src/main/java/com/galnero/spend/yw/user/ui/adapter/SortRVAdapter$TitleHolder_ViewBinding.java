/*
 * Binds the header name text view of a SortRVAdapter title holder by id and nulls it on unbind.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SortRVAdapter$TitleHolder_ViewBinding implements Unbinder {
  private SortRVAdapter.TitleHolder target;

  public SortRVAdapter$TitleHolder_ViewBinding(SortRVAdapter.TitleHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_one_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SortRVAdapter.TitleHolder target = this.target;
    // Throws if unbind runs twice, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
