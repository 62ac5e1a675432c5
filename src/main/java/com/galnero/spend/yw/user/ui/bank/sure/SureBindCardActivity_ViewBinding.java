/*
 * Connects the confirmation activity's fields and click handler to its layout views, and undoes
 * that on unbind. The constructor looks up each id under a root view, fills the fields and
 * attaches debouncing listeners that forward to onClick; unbind clears the fields and detaches
 * those listeners.
 */
package com.galnero.spend.yw.user.ui.bank.sure;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SureBindCardActivity_ViewBinding implements Unbinder {
  private SureBindCardActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View view2131296802;

  private View view2131299446;

  public SureBindCardActivity_ViewBinding(SureBindCardActivity target) {
    // With no root given, views are looked up under the window's decor view, so the layout must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public SureBindCardActivity_ViewBinding(final SureBindCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    view2131296802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_binding_sure, "method 'onClick'");
    view2131299446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SureBindCardActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;

    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131299446.setOnClickListener(null);
    view2131299446 = null;
  }
}
