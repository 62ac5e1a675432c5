/*
 * Links the single name TextView of a LiveAdapter.Holder to its layout id and releases it on
 * unbind.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LiveAdapter$Holder_ViewBinding implements Unbinder {
  private LiveAdapter.Holder target;

  @UiThread
  public LiveAdapter$Holder_ViewBinding(LiveAdapter.Holder target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a TextView; the quoted field name
    // goes into that message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv_live_query_name, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAdapter.Holder target = this.target;
    // Reached when unbind runs a second time, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
