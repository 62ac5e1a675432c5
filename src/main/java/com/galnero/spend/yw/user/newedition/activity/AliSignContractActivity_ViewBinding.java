/*
 * Connects AliSignContractActivity to its layout by id, assigning the title, WebView, default back
 * bar and back arrow fields. It also wires the back arrow's clicks to onViewClicked. The arrow
 * view is kept so that unbind can remove its listener after nulling every field.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AliSignContractActivity_ViewBinding implements Unbinder {
  private AliSignContractActivity target;

  /**
   * Held only so unbind can remove the back arrow's click listener.
   */
  private View view7f0abefe;

  public AliSignContractActivity_ViewBinding(AliSignContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AliSignContractActivity_ViewBinding(final AliSignContractActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.wbAliSignContract = Utils.findRequiredViewAsType(source, R.id.wb_ali_sign_contract, "field 'wbAliSignContract'", WebView.class);
    target.rlBtnBarLeft = Utils.findRequiredViewAsType(source, R.id.rl_btn_bar_left, "field 'rlBtnBarLeft'", RelativeLayout.class);
    // One lookup serves both the ivLeftBack field and its click handler; castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left_back, "field 'ivLeftBack' and method 'onViewClicked'");
    target.ivLeftBack = Utils.castView(view, R.id.iv_left_back, "field 'ivLeftBack'", ImageView.class);
    view7f0abefe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AliSignContractActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wbAliSignContract = null;
    target.rlBtnBarLeft = null;
    target.ivLeftBack = null;

    // The listener is removed before the view reference is dropped.
    view7f0abefe.setOnClickListener(null);
    view7f0abefe = null;
  }
}
