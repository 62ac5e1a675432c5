/*
 * Binds the title, phone label, code field, commit view and send-code view of UserVerifyActivity
 * from the given root. Clicks on the commit, send-code and back views go to onViewClicked. Those
 * three clicked views are held here so unbind can remove their listeners. unbind first nulls all
 * five activity fields, which is what the activity's countdown checks before touching tvSendCode,
 * and a second unbind throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserVerifyActivity_ViewBinding implements Unbinder {
  private UserVerifyActivity target;

  private View tvCmmitView;

  private View tvSendCodeView;

  private View backView;

  public UserVerifyActivity_ViewBinding(UserVerifyActivity target) {
    // The root is the window's decor view, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UserVerifyActivity_ViewBinding(final UserVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLoginPhone = Utils.findRequiredViewAsType(source, R.id.tv_login_phone, "field 'tvLoginPhone'", TextView.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    // The lookup throws if tvCmmit is missing from the layout, and the message names both the
    // field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvCmmit, "field 'tvCmmit' and method 'onViewClicked'");
    target.tvCmmit = Utils.castView(view, R.id.tvCmmit, "field 'tvCmmit'", TextView.class);
    tvCmmitView = view;
    // The debouncing listener drops a click that follows too soon after the previous one, which
    // keeps one tap from opening the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view has no field in the activity; it is held here only so its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeat call fail at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvLoginPhone = null;
    target.etLoginCode = null;
    target.tvCmmit = null;
    target.tvSendCode = null;

    // Detaching the listeners keeps the held views from calling into the released activity.
    tvCmmitView.setOnClickListener(null);
    tvCmmitView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
