package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * Wires the dialog's click handlers: tvCancel and tvCommit have no field and are only hooked to
 * onViewClicked.
 */
public class CancelGroupPurchaseDialog_ViewBinding implements Unbinder {
  private CancelGroupPurchaseDialog target;

  private View tvCancelView;
  private View tvCommitView;

  @UiThread
  public CancelGroupPurchaseDialog_ViewBinding(CancelGroupPurchaseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelGroupPurchaseDialog_ViewBinding(final CancelGroupPurchaseDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
