/*
 * Binds and releases the two views of a head-office row holder: the constructor looks up the
 * company name text and the checkbox in the row and assigns them to the holder, and unbind sets
 * both back to null.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BroadRVAdapter$Holder_ViewBinding implements Unbinder {

  private BroadRVAdapter.Holder target;

  public BroadRVAdapter$Holder_ViewBinding(BroadRVAdapter.Holder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_broad_company, "field 'tvName'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_broad, "field 'cb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BroadRVAdapter.Holder target = this.target;
    // Repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.cb = null;
  }
}
