/*
 * Connects FindPayPasswdActivity's fields to its layout views and sends clicks from the back
 * button, the send-code text and the confirm button to onclick(View). The constructor keeps its
 * own reference to each of those three clickable views. unbind() clears the fields, removes the
 * three listeners through those references, and throws if it is called twice.
 */
package com.galnero.spend.yw.user.ui.pay.find;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class FindPayPasswdActivity_ViewBinding implements Unbinder {
  private FindPayPasswdActivity target;

  private View view938;

  private View view925;

  private View view886;

  @UiThread
  public FindPayPasswdActivity_ViewBinding(FindPayPasswdActivity target) {
    // Lookups use the window's decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPayPasswdActivity_ViewBinding(final FindPayPasswdActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the back button field and view938 hold the same
    // instance.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    view938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_send_code, "field 'tvSend' and method 'onclick'");
    target.tvSend = Utils.castView(view, R.id.tv_pay_send_code, "field 'tvSend'", TextView.class);
    view925 = view;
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
    // The confirm button has no field on the activity. view886 is the only reference kept to it,
    // and it is used to clear the button's listener.
    view = Utils.findRequiredView(source, R.id.btn_pay_passwd_sure, "method 'onclick'");
    view886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPayPasswdActivity target = this.target;
    // target is nulled before the clearing, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvSend = null;
    target.tvPhone = null;
    target.etCode = null;
    target.etPasswd = null;
    target.etSurePasswd = null;

    view938.setOnClickListener(null);
    view938 = null;
    view925.setOnClickListener(null);
    view925 = null;
    view886.setOnClickListener(null);
    view886 = null;
  }
}
