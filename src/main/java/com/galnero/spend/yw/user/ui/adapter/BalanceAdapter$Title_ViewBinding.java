/*
 * Binds the title text view of a balance section header to BalanceAdapter.Title and clears it on
 * unbind. The lookup throws if the id is missing or its view is not a TextView, and a second
 * unbind throws.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BalanceAdapter$Title_ViewBinding implements Unbinder {
  private BalanceAdapter.Title target;

  public BalanceAdapter$Title_ViewBinding(BalanceAdapter.Title target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_record_title_name, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceAdapter.Title target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
