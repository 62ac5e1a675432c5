/*
 * Wires LoginActivity's views from a root view. Two views are looked up and assigned into the
 * activity's fields, and three clickable views get debounced click listeners that all forward to
 * the activity's single onClick, which must tell them apart by the view it receives. unbind undoes
 * all of this exactly once; a second call throws.
 */
package com.galnero.spend.yw.user.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvCancel;
  private View tvLoginGo;
  private View tvWechatLogin;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view has to be set
   * before this binding is created.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_login_back, "field 'ivBack'",
        ImageView.class);
    target.tvVersionNum = Utils.findRequiredViewAsType(source, R.id.tv_version_num, "field 'tvVersionNum'", TextView.class);
    View view;
    // Required lookups throw an exception naming this method when the id is missing from source,
    // so the layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    // The view is kept in a field only so unbind can detach its listener later; the activity
    // itself never receives a reference to it.
    tvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_go, "method 'onClick'");
    tvLoginGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_login, "method 'onClick'");
    tvWechatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The target is cleared before any field is touched, so a repeated unbind fails here instead
    // of calling setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvVersionNum = null;

    tvCancel.setOnClickListener(null);
    tvCancel = null;
    tvLoginGo.setOnClickListener(null);
    tvLoginGo = null;
    tvWechatLogin.setOnClickListener(null);
    tvWechatLogin = null;
  }
}
