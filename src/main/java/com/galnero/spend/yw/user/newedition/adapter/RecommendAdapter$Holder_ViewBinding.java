/*
 * Copies five views out of a RecommendAdapter.Holder's item view into the holder's fields by
 * resource id, and clears those fields again on unbind. The constructor must run before the
 * holder's fields are read, and unbind may run only once per binding.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

public class RecommendAdapter$Holder_ViewBinding implements Unbinder {
  private RecommendAdapter.Holder target;

  /**
   * Each lookup throws an exception naming the field when source has no view with that id or the
   * view has another type, so the row layout must contain all five ids.
   */
  public RecommendAdapter$Holder_ViewBinding(RecommendAdapter.Holder target, View source) {
    this.target = target;

    target.rImgSub = Utils.findRequiredViewAsType(source, R.id.rImgSub, "field 'rImgSub'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tvSubName, "field 'tvSubName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.relTitle, "field 'relTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecommendAdapter.Holder target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rImgSub = null;
    target.tvTitle = null;
    target.tvSubName = null;
    target.tvContent = null;
    target.relTitle = null;
  }
}
