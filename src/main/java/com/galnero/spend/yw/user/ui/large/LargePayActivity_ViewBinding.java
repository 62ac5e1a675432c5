/*
 * Connects LargePayActivity's views for ButterKnife: nine views are assigned to the activity's
 * fields, and four views (top-right text, store text, back and commit) get
 * DebouncingOnClickListeners that all forward to target.onClick. The four click views are also
 * held here so unbind can detach their listeners, and unbind reverses everything the constructor
 * set.
 */
package com.galnero.spend.yw.user.ui.large;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LargePayActivity_ViewBinding implements Unbinder {
  private LargePayActivity target;

  private View tvRightView;

  private View tvStoreView;

  /**
   * Holds the R.id.back view, which has a click handler but no field in the activity.
   */
  private View clickView;

  private View tvLargePayCommitView;

  /**
   * Searches from the window's decor view, so the content view has to be set before binding.
   */
  @UiThread
  public LargePayActivity_ViewBinding(LargePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargePayActivity_ViewBinding(LargePayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTitle'", TextView.class);
    // tv_top_right is both a field and a click source, so the same view object is cast into
    // tvRight and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_top_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large_pay_store, "field 'tvStore' and method 'onClick'");
    target.tvStore = Utils.castView(view, R.id.tv_large_pay_store, "field 'tvStore'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and cast in one step; a missing id or a wrong
    // view type fails with the quoted field name.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_large_pay_pic, "field 'rv'", RecyclerView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_large_pay_phone, "field 'etPhone'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_large_pay_money, "field 'etMoney'", EditText.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_order, "field 'tvOrder'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_large_pay_service_money, "field 'tvService'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    clickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large_pay_commit, "method 'onClick'");
    tvLargePayCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * target is cleared before anything else, so calling unbind twice throws IllegalStateException
   * instead of touching null views.
   */
  @Override
  @CallSuper
  public void unbind() {
    LargePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.tvStore = null;
    target.rv = null;
    target.etPhone = null;
    target.etMoney = null;
    target.tvOrder = null;
    target.tvService = null;
    target.llTop = null;

    // Each stored click view's listener is removed before its reference is dropped, so the views
    // stop keeping the activity reachable through the listeners.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    clickView.setOnClickListener(null);
    clickView = null;
    tvLargePayCommitView.setOnClickListener(null);
    tvLargePayCommitView = null;
  }
}
