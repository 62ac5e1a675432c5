/*
 * Connects the annotated fields and the click handler of AliMerchantUserInfoDialog to views in its
 * layout, and undoes that in unbind. The constructor looks up tv_result, tv_sure and tv_close
 * under the source view, stores the two fields on the dialog, and routes taps on tv_sure and
 * tv_close to onViewClicked. unbind clears the fields and the listeners and may run only once.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AliMerchantUserInfoDialog_ViewBinding implements Unbinder {
  private AliMerchantUserInfoDialog target;

  /**
   * Held only so unbind can remove their click listeners; tv_close has no field on the dialog.
   */
  private View tvSureView;
  private View tvCloseView;

  @UiThread
  public AliMerchantUserInfoDialog_ViewBinding(AliMerchantUserInfoDialog target) {
    // Searches the decor view of the dialog window, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliMerchantUserInfoDialog_ViewBinding(final AliMerchantUserInfoDialog target,
      View source) {
    this.target = target;

    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // The debouncing listener drops a tap that follows too soon after one that was just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AliMerchantUserInfoDialog target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvResult = null;
    target.tvSure = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
