/*
 * Binds CheckDialogActivity's views with Butterknife. The constructor looks up six TextViews and
 * two RelativeLayouts in the source view and writes them into the activity's fields, then wires
 * the tvDialogCanle and relGrabBill views to the activity's onclicks method. unbind reverses this
 * by clearing the fields and listeners, and can succeed only once per binding.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class CheckDialogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the binding as already released.
   */
  private CheckDialogActivity target;
  /**
   * Kept only so unbind can remove the click listener from the tvDialogCanle view.
   */
  private View view2131299060;
  private View view2131298273;

  public CheckDialogActivity_ViewBinding(CheckDialogActivity target) {
    // Searches from the window's decor view, so every bound id must be present in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  public CheckDialogActivity_ViewBinding(CheckDialogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the stated class, so
    // a layout change fails here at bind time.
    target.tvDialogTime = Utils.findRequiredViewAsType(source, R.id.tvDialogTime, "field 'tvDialogTime'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tvStoreName, "field 'tvStoreName'", TextView.class);
    target.tvStoreNameb = Utils.findRequiredViewAsType(source, R.id.tvStoreNameb, "field 'tvStoreNameb'", TextView.class);
    target.tvDialogPrice = Utils.findRequiredViewAsType(source, R.id.tvDialogPrice, "field 'tvDialogPrice'", TextView.class);
    target.tvDialogName = Utils.findRequiredViewAsType(source, R.id.tvDialogName, "field 'tvDialogName'", TextView.class);
    target.tvDialogPhone = Utils.findRequiredViewAsType(source, R.id.tvDialogPhone, "field 'tvDialogPhone'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", RelativeLayout.class);
    target.relStore = Utils.findRequiredViewAsType(source, R.id.relStore, "field 'relStore'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvDialogCanle, "method 'onclicks'");
    view2131299060 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run onclicks
    // twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relGrabBill, "method 'onclicks'");
    view2131298273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTime = null;
    target.tvStoreName = null;
    target.tvStoreNameb = null;
    target.tvDialogPrice = null;
    target.tvDialogName = null;
    target.tvDialogPhone = null;
    target.llTop = null;
    target.relStore = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view can
    // no longer call into it.
    view2131299060.setOnClickListener(null);
    view2131299060 = null;
    view2131298273.setOnClickListener(null);
    view2131298273 = null;
  }
}
