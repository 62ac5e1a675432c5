/*
 * Connects the dialog's views to its fields and sends clicks on five of them to
 * target.onViewClicked. Views are looked up under the given source, which is the window's decor
 * view by default. Each lookup fails with a message naming the field or method if the id is
 * missing from the layout. The view references are kept so that unbind can detach the listeners.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class YinShengSelectAreaDialog_ViewBinding implements Unbinder {
  private YinShengSelectAreaDialog target;

  /**
   * Held only so unbind can remove their click listeners; rvArea gets no listener and needs no
   * entry here.
   */
  private View tvProvinceView;
  private View tvCityView;
  private View tvAreaView;
  private View ivDialogCloseView;
  private View tvDialogSureView;

  public YinShengSelectAreaDialog_ViewBinding(YinShengSelectAreaDialog target) {
    // getWindow must already hold the dialog's content, so this belongs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public YinShengSelectAreaDialog_ViewBinding(final YinShengSelectAreaDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap cannot
    // fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list is only looked up and typed, with no click handler; item clicks are handled by the
    // adapter.
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    // The close icon and confirm button have no matching fields, so they are found only to attach
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
    ivDialogCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "method 'onViewClicked'");
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YinShengSelectAreaDialog target = this.target;
    // A second unbind throws rather than failing silently, since target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners breaks the references between the views and the dialog, so
    // neither keeps the other alive after unbinding.
    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.rvArea = null;

    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    ivDialogCloseView.setOnClickListener(null);
    ivDialogCloseView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
