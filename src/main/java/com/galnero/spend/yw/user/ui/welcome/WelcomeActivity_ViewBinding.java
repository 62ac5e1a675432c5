/*
 * Finds the welcome pager, the indicator row and its four indicator images in a WelcomeActivity's
 * window or a given root, and stores them in the activity's fields. unbind clears those fields
 * again. There are no click bindings, so nothing but the target is kept here. Each lookup throws
 * IllegalStateException if its id is missing or the view has another type.
 */
package com.galnero.spend.yw.user.ui.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // The decor view is searched, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_welcome, "field 'viewPager'", ViewPager.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.llPrint, "field 'llPrint'", LinearLayout.class);
    target.imgPrint1 = Utils.findRequiredViewAsType(source, R.id.imgPrint1, "field 'imgPrint1'", ImageView.class);
    target.imgPrint2 = Utils.findRequiredViewAsType(source, R.id.imgPrint2, "field 'imgPrint2'", ImageView.class);
    target.imgPrint3 = Utils.findRequiredViewAsType(source, R.id.imgPrint3, "field 'imgPrint3'", ImageView.class);
    target.imgPrint4 = Utils.findRequiredViewAsType(source, R.id.imgPrint4, "field 'imgPrint4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // unbind may run only once per binding. The target reference is cleared first, so a repeat
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llPrint = null;
    target.imgPrint1 = null;
    target.imgPrint2 = null;
    target.imgPrint3 = null;
    target.imgPrint4 = null;
  }
}
