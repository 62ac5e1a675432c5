/*
 * Binds the time text and the spacer text of a SeckillTimeAdapter.Holder by resource id. Unbind
 * nulls both fields once and throws IllegalStateException on a second call.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SeckillTimeAdapter$Holder_ViewBinding implements Unbinder {
  private SeckillTimeAdapter.Holder target;

  public SeckillTimeAdapter$Holder_ViewBinding(SeckillTimeAdapter.Holder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.tv_seckill_time, "field 'time'", TextView.class);
    // The spacer field is named space but is found through the tvSpace id.
    target.space = Utils.findRequiredViewAsType(source, R.id.tvSpace, "field 'space'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillTimeAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.space = null;
  }
}
