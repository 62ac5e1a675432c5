/*
 * Fills the activity's view fields from its layout and routes clicks on four of those views to its
 * onclick method, then undoes all of it in unbind. The two-argument constructor does the work; the
 * one-argument form uses the window's decor view as the search root. Views that got a click
 * listener are also kept in fields of their own, so unbind can detach the listeners after the
 * activity's fields are cleared. This is ButterKnife binding, and its DebouncingOnClickListener
 * ignores a click that arrives right after another.
 */
package com.galnero.spend.yw.user.ui.information.update;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private UpdatePhoneActivity target;

  private View ibtnBarLeftView;
  private View tvSureView;
  private View tvSendView;
  private View tvFinishSendView;

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, with the description naming the
    // field and method in the error.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // All four listeners forward to the same onclick, which tells the buttons apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update_phone_next, "field 'tvSure' and method 'onclick'");
    target.tvSure = Utils.castView(view, R.id.tv_update_phone_next, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_remark, "field 'tvPhone'", TextView.class);
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next_top, "field 'llNext'", LinearLayout.class);
    target.llSure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'llSure'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_send_code, "field 'tvSend' and method 'onclick'");
    target.tvSend = Utils.castView(view, R.id.tv_pay_send_code, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_send_new_code, "field 'tvFinishSend' and method 'onclick'");
    target.tvFinishSend = Utils.castView(view, R.id.tv_pay_send_new_code, "field 'tvFinishSend'", TextView.class);
    tvFinishSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_update_phone_passwd_code, "field 'etCode'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_update_phone_number, "field 'etPhone'", EditText.class);
    target.etNewCode = Utils.findRequiredViewAsType(source, R.id.et_update_phone_passwd_new_code, "field 'etNewCode'", EditText.class);
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvSure = null;
    target.tvPhone = null;
    target.llNext = null;
    target.llSure = null;
    target.tvSend = null;
    target.tvFinishSend = null;
    target.etCode = null;
    target.etPhone = null;
    target.etNewCode = null;

    // Removing the listeners stops the views from holding references back to the activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvFinishSendView.setOnClickListener(null);
    tvFinishSendView = null;
  }
}
