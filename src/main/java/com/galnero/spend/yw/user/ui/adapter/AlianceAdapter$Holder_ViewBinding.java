/*
 * Binds the logo image and four text views of a merchant row to AlianceAdapter.Holder, and sets
 * them back to null on unbind. Each view is found by id and cast to the declared type; the lookup
 * throws, naming the field, if the view is missing or of another type. unbind works once, and a
 * second call throws because target was already cleared.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AlianceAdapter$Holder_ViewBinding implements Unbinder {
  private AlianceAdapter.Holder target;

  public AlianceAdapter$Holder_ViewBinding(AlianceAdapter.Holder target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_aliance_pic, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_aliance_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_aliance_location, "field 'tvAddress'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_aliance_distance, "field 'tvDistance'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_aliance_star, "field 'tvStar'", TextView.class);
  }

  @Override
  public void unbind() {
    AlianceAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvDistance = null;
    target.tvStar = null;
  }
}
