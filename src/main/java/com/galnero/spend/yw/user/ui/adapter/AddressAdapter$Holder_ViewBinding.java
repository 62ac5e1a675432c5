/*
 * Fills the fields of an AddressAdapter row holder from its item view by id, checking each view's
 * class, and clears those fields again on unbind. No click handlers are set here; the adapter sets
 * them in onBindViewHolder. unbind may run only once.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AddressAdapter$Holder_ViewBinding implements Unbinder {
  private AddressAdapter.Holder target;

  public AddressAdapter$Holder_ViewBinding(AddressAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view has another class,
    // so the layout must keep all seven ids and types.
    target.cl = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_address_update, "field 'ivUpdate'", ImageView.class);
    target.ivDefaulf = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefaulf'", ImageView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddressAdapter.Holder target = this.target;
    // target is nulled here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivUpdate = null;
    target.ivDefaulf = null;
    target.rlDelete = null;
  }
}
