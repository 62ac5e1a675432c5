/*
 * Connects SettingAuthorizerActivity's annotated fields and its click handler to views in the
 * layout, and undoes that in unbind. The constructor looks up each view by id, casts it to the
 * field's type and installs listeners that forward to onClick. unbind nulls the fields and
 * detaches the listeners.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.set;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SettingAuthorizerActivity_ViewBinding implements Unbinder {
  private SettingAuthorizerActivity target;

  private View ibtnBarLeftView;

  private View nextView;

  public SettingAuthorizerActivity_ViewBinding(SettingAuthorizerActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SettingAuthorizerActivity_ViewBinding(final SettingAuthorizerActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    // Kept only so that unbind can remove this listener later.
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_authorizer_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_authorizer_next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingAuthorizerActivity target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.etPhone = null;

    // Detaching the listeners drops their captured reference to the activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
