/*
 * Connects the onClick handler of ApplyMerchantTypeDialog to its three buttons and disconnects it
 * in unbind. No fields are assigned on the dialog. The constructor only finds tv_common_merchant,
 * tv_tiny_merchant and tv_cancel under the source view and attaches debouncing listeners that
 * forward to onClick, which tells them apart by id.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ApplyMerchantTypeDialog_ViewBinding implements Unbinder {
  private ApplyMerchantTypeDialog target;

  /**
   * Held only so unbind can remove each listener.
   */
  private View commonMerchantView;
  private View tinyMerchantView;
  private View cancelView;

  @UiThread
  public ApplyMerchantTypeDialog_ViewBinding(ApplyMerchantTypeDialog target) {
    // Searches the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMerchantTypeDialog_ViewBinding(final ApplyMerchantTypeDialog target, View source) {
    this.target = target;

    View view;
    // Fails with this description in its error if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tv_common_merchant, "method 'onClick'");
    commonMerchantView = view;
    // The debouncing wrapper drops a tap that follows too soon after one that was just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiny_merchant, "method 'onClick'");
    tinyMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyMerchantTypeDialog target = this.target;
    // A second unbind throws here rather than reaching the nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    commonMerchantView.setOnClickListener(null);
    commonMerchantView = null;
    tinyMerchantView.setOnClickListener(null);
    tinyMerchantView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
