/*
 * Fills the five view fields of BusinessAdapter.Holder from a store row and clears them again. The
 * constructor finds each id under source and checks its type. No click listeners are attached
 * here. unbind nulls each field and throws if it runs twice.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

public class BusinessAdapter$Holder_ViewBinding implements Unbinder {
  private BusinessAdapter.Holder target;

  /**
   * A missing id or wrong view type fails here, naming the field in the error.
   */
  public BusinessAdapter$Holder_ViewBinding(BusinessAdapter.Holder target, View source) {
    this.target = target;

    target.rImgbus = Utils.findRequiredViewAsType(source, R.id.rImgbus, "field 'rImgbus'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
    target.tv_business_hot = Utils.findRequiredViewAsType(source, R.id.tv_business_hot, "field 'tv_business_hot'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessAdapter.Holder target = this.target;
    // The null check turns a repeated unbind into an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rImgbus = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvDistance = null;
    target.tv_business_hot = null;
  }
}
