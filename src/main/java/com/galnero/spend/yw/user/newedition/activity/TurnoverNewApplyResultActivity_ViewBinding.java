/*
 * Connects TurnoverNewApplyResultActivity's annotated fields and click handler to its layout views
 * by id, and undoes that in unbind. The tv_sure and iv_back views both forward clicks to the
 * activity's single onClick, which tells them apart by view id.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class TurnoverNewApplyResultActivity_ViewBinding implements Unbinder {
  private TurnoverNewApplyResultActivity target;

  private View tvSureView;

  private View backView;

  /**
   * Searches the activity's decor view, so every bound id must exist in the window's view tree.
   */
  public TurnoverNewApplyResultActivity_ViewBinding(TurnoverNewApplyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TurnoverNewApplyResultActivity_ViewBinding(final TurnoverNewApplyResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or has the wrong type, and the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvResultMsg = Utils.findRequiredViewAsType(source, R.id.tv_result_msg, "field 'tvResultMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Kept so unbind can detach the listener after target.tvSure has been cleared.
    tvSureView = view;
    // The debouncing listener suppresses back-to-back repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TurnoverNewApplyResultActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvResult = null;
    target.tvResultMsg = null;
    target.tvSure = null;
    target.ivStatus = null;

    // Removing the listeners drops the references these views hold to the activity.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
