/*
 * Wires SetPayPasswdActivity's fields and click handling to its layout views. The constructor
 * looks each required view up from the source view and casts it into the activity's field. It also
 * gives the back button, send-code label and confirm button a debouncing click listener that calls
 * onclick. unbind later clears the fields and listeners.
 */
package com.galnero.spend.yw.user.ui.pay.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SetPayPasswdActivity_ViewBinding implements Unbinder {
  private SetPayPasswdActivity target;

  private View ibtnBarLeftView;
  private View tvSendView;
  private View passwdSureView;

  public SetPayPasswdActivity_ViewBinding(SetPayPasswdActivity target) {
    // With no source given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SetPayPasswdActivity_ViewBinding(final SetPayPasswdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    // Clickable views are also kept in local references so unbind can remove their listeners after
    // the target's fields are cleared.
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_send_code, "field 'tvSend' and method 'onclick'");
    target.tvSend = Utils.castView(view, R.id.tv_pay_send_code, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_pay_passwd_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_pay_passwd_code, "field 'etCode'", EditText.class);
    target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_pay_passwd, "field 'etPasswd'", EditText.class);
    target.etSurePasswd = Utils.findRequiredViewAsType(source, R.id.et_pay_passwd_sure, "field 'etSurePasswd'", EditText.class);
    // The confirm button has no field on the activity; only its listener is set, and
    // passwdSureView keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.btn_pay_passwd_sure, "method 'onclick'");
    passwdSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetPayPasswdActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvSend = null;
    target.tvPhone = null;
    target.etCode = null;
    target.etPasswd = null;
    target.etSurePasswd = null;

    // Listeners are removed so the views no longer call back into the released activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    passwdSureView.setOnClickListener(null);
    passwdSureView = null;
  }
}
