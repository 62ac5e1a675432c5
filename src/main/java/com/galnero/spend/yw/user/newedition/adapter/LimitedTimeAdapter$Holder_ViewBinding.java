/*
 * Finds the four views of a LimitedTimeAdapter.Holder inside the item view, stores them in the
 * holder's fields, and sets those fields back to null on unbind.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LimitedTimeAdapter$Holder_ViewBinding implements Unbinder {
  private LimitedTimeAdapter.Holder target;

  /**
   * Each lookup fails with an exception that names the field if the id is missing or the view has
   * a different type, so a mismatched layout shows up when the holder is built, not later.
   */
  public LimitedTimeAdapter$Holder_ViewBinding(LimitedTimeAdapter.Holder target, View source) {
    this.target = target;

    target.ll_time_bg = Utils.findRequiredViewAsType(source, R.id.ll_time_bg, "field 'll_time_bg'", LinearLayout.class);
    target.img_y = Utils.findRequiredViewAsType(source, R.id.img_y, "field 'img_y'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tv_limited_state = Utils.findRequiredViewAsType(source, R.id.tv_limited_state, "field 'tv_limited_state'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitedTimeAdapter.Holder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_time_bg = null;
    target.img_y = null;
    target.tvTime = null;
    target.tv_limited_state = null;
  }
}
