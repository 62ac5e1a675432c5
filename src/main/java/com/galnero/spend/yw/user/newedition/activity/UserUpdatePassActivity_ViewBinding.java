/*
 * Connects a UserUpdatePassActivity to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each required view under the given root and stores it in the activity's
 * fields. Clicks on the two checkboxes, the next view and the back view are routed to the
 * activity's onclicks method. The four clicked views are also kept here so unbind can detach their
 * listeners after clearing the activity's fields. One unbind pairs with one construction, and a
 * second unbind throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserUpdatePassActivity_ViewBinding implements Unbinder {
  private UserUpdatePassActivity target;

  private View cbShowView;

  private View rvUpdateNextView;

  private View cbShowOldPasswordView;

  private View backView;

  public UserUpdatePassActivity_ViewBinding(UserUpdatePassActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public UserUpdatePassActivity_ViewBinding(final UserUpdatePassActivity target, View source) {
    this.target = target;

    // A single holder is reused for each view that needs both a field and a listener, so the cast
    // and the listener act on the same instance.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.edPass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'edPass'", EditText.class);
    // findRequiredView throws if the id is missing from the layout; the description names both the
    // field and the method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.cb_show_passwd, "field 'cbShow' and method 'onclicks'");
    target.cbShow = Utils.castView(view, R.id.cb_show_passwd, "field 'cbShow'", CheckBox.class);
    cbShowView = view;
    // The debouncing listener drops a click that follows too soon after the previous one before
    // calling onclicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_phone_next, "field 'rvUpdateNext' and method 'onclicks'");
    target.rvUpdateNext = Utils.castView(view, R.id.tv_update_phone_next, "field 'rvUpdateNext'", TextView.class);
    rvUpdateNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.etOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_show_old_password, "field 'cbShowOldPassword' and method 'onclicks'");
    target.cbShowOldPassword = Utils.castView(view, R.id.cb_show_old_password, "field 'cbShowOldPassword'", CheckBox.class);
    cbShowOldPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // The back view has no field in the activity, only a click handler, so it is held only here.
    view = Utils.findRequiredView(source, R.id.back, "method 'onclicks'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserUpdatePassActivity target = this.target;
    // A null target means unbind already ran, and nulling it before the fields makes any repeat
    // call stop at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhone = null;
    target.edPass = null;
    target.cbShow = null;
    target.rvUpdateNext = null;
    target.etOldPassword = null;
    target.cbShowOldPassword = null;

    // Removing the listeners keeps the held views from still calling into the released activity.
    cbShowView.setOnClickListener(null);
    cbShowView = null;
    rvUpdateNextView.setOnClickListener(null);
    rvUpdateNextView = null;
    cbShowOldPasswordView.setOnClickListener(null);
    cbShowOldPasswordView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
