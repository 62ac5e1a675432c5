/*
 * Binds the title and send-code views of UserUpdatePhoneActivity from the layout root and forwards
 * clicks on the send-code and back views to onclicks. The two clicked views are held here so
 * unbind can remove their listeners after nulling the activity's fields. unbind works once and
 * throws if called again.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserUpdatePhoneActivity_ViewBinding implements Unbinder {
  private UserUpdatePhoneActivity target;

  private View tvSendView;

  private View backView;

  public UserUpdatePhoneActivity_ViewBinding(UserUpdatePhoneActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserUpdatePhoneActivity_ViewBinding(final UserUpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Throws with this description if the id is absent from the layout, naming both the field and
    // the handler.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSend' and method 'onclicks'");
    target.tvSend = Utils.castView(view, R.id.tv_send_code, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // The debouncing listener drops a click that follows too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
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
    UserUpdatePhoneActivity target = this.target;
    // A null target means unbind already ran; clearing it here makes any later call fail at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSend = null;

    tvSendView.setOnClickListener(null);
    tvSendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
