/*
 * Binds the five welcome-page views of a WelcomeFragment from a given root view into the
 * fragment's fields, and clears them on unbind. Only the constructor that takes an explicit root
 * exists, and WelcomeFragment passes its inflated view through ButterKnife.bind.
 */
package com.galnero.spend.yw.user.ui.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment target;

  @UiThread
  public WelcomeFragment_ViewBinding(WelcomeFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the field.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_welcome1, "field 'ivTop'", ImageView.class);
    target.relBg = Utils.findRequiredViewAsType(source, R.id.relBg, "field 'relBg'", RelativeLayout.class);
    target.iv_welcome2 = Utils.findRequiredViewAsType(source, R.id.iv_welcome2, "field 'iv_welcome2'", ImageView.class);
    target.iv_welcome3 = Utils.findRequiredViewAsType(source, R.id.iv_welcome3, "field 'iv_welcome3'", ImageView.class);
    target.tvNow = Utils.findRequiredViewAsType(source, R.id.tv_welcome_now, "field 'tvNow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeFragment target = this.target;
    // target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.relBg = null;
    target.iv_welcome2 = null;
    target.iv_welcome3 = null;
    target.tvNow = null;
  }
}
