/*
 * Connects BindPhoneActivity to its layout for the ButterKnife annotations. The constructor looks
 * up each view by id, stores it in the matching activity field and routes taps on five views to
 * the activity's onClick. unbind reverses this by clearing the fields and detaching the listeners,
 * and it may run only once per binding.
 */
package com.galnero.spend.yw.user.ui.bind.phone;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners later.
   */
  private View ibtnBarLeftClickView;

  private View tvSendClickView;

  private View ivPhoneClearClickView;

  private View imgAgreeClickView;

  private View tvBindPhoneClickView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftClickView = view;
    // DebouncingOnClickListener suppresses a burst of rapid taps, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send_code, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_bind_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_txt, "field 'ivPhoneClear' and method 'onClick'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_clear_txt, "field 'ivPhoneClear'", ImageView.class);
    ivPhoneClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_agree, "field 'imgAgree' and method 'onClick'");
    target.imgAgree = Utils.castView(view, R.id.img_agree, "field 'imgAgree'", ImageView.class);
    imgAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_codeLogin_agreement, "field 'tvAgreement'", TextView.class);
    // tv_bind_phone has no field, only a click handler, so its view is held just to clear the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "method 'onClick'");
    tvBindPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.etPhone = null;
    target.tvSend = null;
    target.etCode = null;
    target.ivPhoneClear = null;
    target.imgAgree = null;
    target.tvAgreement = null;

    // Removing the listeners means these views no longer hold references back to the activity
    // through the click callbacks.
    ibtnBarLeftClickView.setOnClickListener(null);
    ibtnBarLeftClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    ivPhoneClearClickView.setOnClickListener(null);
    ivPhoneClearClickView = null;
    imgAgreeClickView.setOnClickListener(null);
    imgAgreeClickView = null;
    tvBindPhoneClickView.setOnClickListener(null);
    tvBindPhoneClickView = null;
  }
}
