/*
 * Wires LivePayActivity's four TextViews and its LinearLayout from a root view, which is the
 * window's decor view when only the activity is passed. The close icon and the three buy buttons
 * each get a DebouncingOnClickListener that forwards the click to target.onClick. Those four
 * clickable views are kept in fields so unbind can detach their listeners afterwards.
 */
package com.galnero.spend.yw.user.ui.live;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LivePayActivity_ViewBinding implements Unbinder {
  private LivePayActivity target;

  /**
   * The four View fields exist only so unbind can reach the clickable views; the activity holds no
   * fields for them.
   */
  private View view2131298380;

  private View view2131300175;

  private View view2131299586;

  private View view2131299606;

  public LivePayActivity_ViewBinding(LivePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePayActivity_ViewBinding(final LivePayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view is not the requested type. The quoted
    // name appears only in the error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWater = Utils.findRequiredViewAsType(source, R.id.tv_water_txt, "field 'tvWater'", TextView.class);
    target.tvEle = Utils.findRequiredViewAsType(source, R.id.tv_electric_txt, "field 'tvEle'", TextView.class);
    target.tvGas = Utils.findRequiredViewAsType(source, R.id.tv_gas_txt, "field 'tvGas'", TextView.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.llLive, "field 'llLive'", LinearLayout.class);
    // Each clickable view is saved before its listener is set, so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_water_buy, "method 'onClick'");
    view2131300175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The electricity and gas listeners call the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_electric_buy, "method 'onClick'");
    view2131299586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gas_buy, "method 'onClick'");
    view2131299606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LivePayActivity target = this.target;
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvWater = null;
    target.tvEle = null;
    target.tvGas = null;
    target.llLive = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131300175.setOnClickListener(null);
    view2131300175 = null;
    view2131299586.setOnClickListener(null);
    view2131299586 = null;
    view2131299606.setOnClickListener(null);
    view2131299606 = null;
  }
}
