/*
 * Butter Knife view binding for AuthorizerActivity. The constructor finds each required view under
 * the given root, casts and stores the ones the activity keeps as fields, and attaches debouncing
 * click listeners that all forward to the activity's onClick. unbind clears those fields and
 * detaches the listeners, and it may run only once. The change and delete views get listeners but
 * no activity field, so their references are held here only so they can be detached.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.authorizer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AuthorizerActivity_ViewBinding implements Unbinder {
  private AuthorizerActivity target;

  private View ibtnBarLeftView;
  private View tvSureView;
  private View tvChangeView;
  private View tvDelView;

  public AuthorizerActivity_ViewBinding(AuthorizerActivity target) {
    // The single-argument form binds against the window's decor view, so the layout must already
    // be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AuthorizerActivity_ViewBinding(final AuthorizerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // which works on top of the activity's own FilterDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_merchant_authorizer_head, "field 'ivHead'", ImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_merchant_authorizer_name, "field 'tvNick'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_merchant_authorizer_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_authorizer_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_authorizer_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_authorizer_bottom, "field 'll'", LinearLayout.class);
    // tv_authorizer_change has no field in the activity, so only its listener is set and the view
    // is kept locally.
    view = Utils.findRequiredView(source, R.id.tv_authorizer_change, "method 'onClick'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorizer_del, "method 'onClick'");
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizerActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the state check above fails on any later call.
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.ivHead = null;
    target.tvNick = null;
    target.tvPhone = null;
    target.tvSure = null;
    target.ll = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
  }
}
