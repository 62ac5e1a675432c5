/*
 * Wires the three header tabs, the list and the buttons of AliSelectAreaDialog to views in its
 * layout. The constructor finds each view under the source view and assigns the four annotated
 * fields. Taps on the tabs, the close icon and the sure button all go to the dialog's single
 * onViewClicked, which dispatches on view id. unbind reverses this exactly once, clearing the
 * dialog's fields and every click listener.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AliSelectAreaDialog_ViewBinding implements Unbinder {
  private AliSelectAreaDialog target;

  /**
   * Kept only so unbind can detach the five click listeners; close and sure have no field on the
   * dialog.
   */
  private View tvProvinceView;
  private View tvCityView;
  private View tvAreaView;
  private View closeView;
  private View sureView;

  @UiThread
  public AliSelectAreaDialog_ViewBinding(AliSelectAreaDialog target) {
    // Uses the window's decor view as the search root, which holds the views only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliSelectAreaDialog_ViewBinding(final AliSelectAreaDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description if the layout lacks the id, so
    // renaming an id in the layout must be matched here.
    view = Utils.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is assigned.
    target.tvProvince = Utils.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    tvProvinceView = view;
    // All five listeners forward to the same method; the debouncing wrapper drops taps that follow
    // too soon after one that was just handled.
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
    // The list gets no click binding; item taps go through the adapter listener set in initView.
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "method 'onViewClicked'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AliSelectAreaDialog target = this.target;
    // A second call fails here instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvince = null;
    target.tvCity = null;
    target.tvArea = null;
    target.rvArea = null;

    // Removing the listeners drops the views' references back to the dialog held by these
    // anonymous classes.
    tvProvinceView.setOnClickListener(null);
    tvProvinceView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
