/*
 * Each binding looks up a view under the root, casts it to the field's widget type and stores it
 * in the activity. Nine of the views also get a debounced click listener that forwards to the
 * single target.onclick, so onclick has to tell the views apart by the view it receives. The views
 * that have listeners are also kept here, so that unbind can detach those listeners. Every lookup
 * is required, so the layout must already be in the window. After unbind the activity's bound
 * fields are null, and a second unbind throws.
 */
package com.galnero.spend.yw.user.ui.register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * Wires the activity's view fields and click handler by id, and undoes this in unbind.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private RegisterActivity target;

  /**
   * This field and the other ClickView fields hold the views that got listeners, so unbind can
   * remove each listener without looking the views up again.
   */
  private View tvSendCodeClickView;

  private View cbRegisterShowNewPasswdClickView;

  private View cbRegisterShowSurePasswdClickView;

  private View imgAgreeClickView;

  private View textRegisterAreaClickView;

  private View btnRegisterFinishClickView;

  private View ivRegsiterPhoneClearTxtClickView;

  private View ivRegsiterReferrerClearTxtClickView;

  private View ibtnBarLeftClickView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window content
   * and not just one subtree.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. If an id is missing or has the
   * wrong type, this throws partway through, and the fields bound before that point stay assigned.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the view is missing. The
    // view is looked up untyped first, so it can be cast for the field and also get a listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSend' and method 'onclick'");
    target.tvSend = Utils.castView(view, R.id.tv_send_code, "field 'tvSend'", TextView.class);
    tvSendCodeClickView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, then passes the
    // tapped view to onclick. The same handler serves all nine clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Views that only need a field, with no click handling, use findRequiredViewAsType, which
    // looks up and casts in one call.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etCode'", EditText.class);
    target.etNewPasswd = Utils.findRequiredViewAsType(source, R.id.et_register_new_passwd, "field 'etNewPasswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_register_show_new_passwd, "field 'cbNewPasswd' and method 'onclick'");
    target.cbNewPasswd = Utils.castView(view, R.id.cb_register_show_new_passwd, "field 'cbNewPasswd'", CheckBox.class);
    cbRegisterShowNewPasswdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_register_show_sure_passwd, "field 'cbSurePasswd' and method 'onclick'");
    target.cbSurePasswd = Utils.castView(view, R.id.cb_register_show_sure_passwd, "field 'cbSurePasswd'", CheckBox.class);
    cbRegisterShowSurePasswdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.etSurePasswd = Utils.findRequiredViewAsType(source, R.id.et_register_sure_passwd, "field 'etSurePasswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_agree, "field 'imgAgree' and method 'onclick'");
    target.imgAgree = Utils.castView(view, R.id.img_agree, "field 'imgAgree'", ImageView.class);
    imgAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textRegisterArea, "field 'textRegisterArea' and method 'onclick'");
    target.textRegisterArea = Utils.castView(view, R.id.textRegisterArea, "field 'textRegisterArea'", TextView.class);
    textRegisterAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_finish, "field 'tvFinish' and method 'onclick'");
    target.tvFinish = Utils.castView(view, R.id.btn_register_finish, "field 'tvFinish'", TextView.class);
    btnRegisterFinishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_regsiter_phone_clear_txt, "field 'ivPhoneClear' and method 'onclick'");
    target.ivPhoneClear = Utils.castView(view, R.id.iv_regsiter_phone_clear_txt, "field 'ivPhoneClear'", ImageView.class);
    ivRegsiterPhoneClearTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_regsiter_referrer_clear_txt, "field 'ivReferrerClear' and method 'onclick'");
    target.ivReferrerClear = Utils.castView(view, R.id.iv_regsiter_referrer_clear_txt, "field 'ivReferrerClear'", ImageView.class);
    ivRegsiterReferrerClearTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.etReferrer = Utils.findRequiredViewAsType(source, R.id.et_register_referrer, "field 'etReferrer'", EditText.class);
    target.rgRegister = Utils.findRequiredViewAsType(source, R.id.rg_register, "field 'rgRegister'", RadioGroup.class);
    target.rbPerson = Utils.findRequiredViewAsType(source, R.id.rb_person_register, "field 'rbPerson'", RadioButton.class);
    target.rbBusiness = Utils.findRequiredViewAsType(source, R.id.rb_business_register, "field 'rbBusiness'", RadioButton.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.rl_register, "field 'llTop'", LinearLayout.class);
    // The back button has no field in the activity; only its click is bound, so
    // ibtnBarLeftClickView is its only reference here.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onclick'");
    ibtnBarLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and then clearing the field first means a second call sees null
    // and throws, instead of clearing everything twice.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so late callbacks must
    // check them before use.
    target.tvSend = null;
    target.etCode = null;
    target.etNewPasswd = null;
    target.cbNewPasswd = null;
    target.cbSurePasswd = null;
    target.etSurePasswd = null;
    target.imgAgree = null;
    target.tvAgreement = null;
    target.textRegisterArea = null;
    target.tvFinish = null;
    target.etPhone = null;
    target.ivPhoneClear = null;
    target.ivReferrerClear = null;
    target.etReferrer = null;
    target.rgRegister = null;
    target.rbPerson = null;
    target.rbBusiness = null;
    target.llTop = null;

    // Each listener holds the activity through its captured target, so it is removed before the
    // view reference is dropped.
    tvSendCodeClickView.setOnClickListener(null);
    tvSendCodeClickView = null;
    cbRegisterShowNewPasswdClickView.setOnClickListener(null);
    cbRegisterShowNewPasswdClickView = null;
    cbRegisterShowSurePasswdClickView.setOnClickListener(null);
    cbRegisterShowSurePasswdClickView = null;
    imgAgreeClickView.setOnClickListener(null);
    imgAgreeClickView = null;
    textRegisterAreaClickView.setOnClickListener(null);
    textRegisterAreaClickView = null;
    btnRegisterFinishClickView.setOnClickListener(null);
    btnRegisterFinishClickView = null;
    ivRegsiterPhoneClearTxtClickView.setOnClickListener(null);
    ivRegsiterPhoneClearTxtClickView = null;
    ivRegsiterReferrerClearTxtClickView.setOnClickListener(null);
    ivRegsiterReferrerClearTxtClickView = null;
    ibtnBarLeftClickView.setOnClickListener(null);
    ibtnBarLeftClickView = null;
  }
}
