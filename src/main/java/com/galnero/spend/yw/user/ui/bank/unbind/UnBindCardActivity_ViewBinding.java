/*
 * Connects the unbind activity's ten view fields and its four clickable views to the layout, and
 * undoes that on unbind. The constructor finds each id under the root view, casts it to the
 * field's type, and gives each clickable view a debouncing listener that forwards to the
 * activity's onClick. unbind clears every field, detaches the four listeners and drops the target,
 * so it works only once.
 */
package com.galnero.spend.yw.user.ui.bank.unbind;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UnBindCardActivity_ViewBinding implements Unbinder {
  private UnBindCardActivity target;

  /**
   * These four hold the clickable views so unbind can remove their listeners; one of them holds
   * the agreement link, which has no activity field.
   */
  private View view2131296802;

  private View view2131299445;

  private View view2131299355;

  private View view2131299494;

  public UnBindCardActivity_ViewBinding(UnBindCardActivity target) {
    // With no root given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UnBindCardActivity_ViewBinding(final UnBindCardActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method, so a missing view or one of the wrong type fails
    // with a readable message.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    view2131296802 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_binding_alipay_next_step, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.tv_binding_alipay_next_step, "field 'btnNext'", TextView.class);
    view2131299445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The form fields are declared as TextView, so any TextView subclass passes the cast, while
    // etCode must be an EditText.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_card_phone, "field 'etPhone'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etName'", TextView.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_id_card_no, "field 'etCardNo'", TextView.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_card_no, "field 'etBankNo'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_bank_card_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_send_code, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_card_send_code, "field 'tvSend'", TextView.class);
    view2131299494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_card, "field 'cb'", CheckBox.class);
    // This view only gets a listener; there is no field to fill.
    view = Utils.findRequiredView(source, R.id.tv_app_remark, "method 'onClick'");
    view2131299355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnBindCardActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.btnNext = null;
    target.etPhone = null;
    target.etName = null;
    target.etCardNo = null;
    target.etBankNo = null;
    target.etCode = null;
    target.tvSend = null;
    target.cb = null;

    // Removing the listeners stops the views from reaching the activity through the anonymous
    // handlers.
    view2131296802.setOnClickListener(null);
    view2131296802 = null;
    view2131299445.setOnClickListener(null);
    view2131299445 = null;
    view2131299494.setOnClickListener(null);
    view2131299494 = null;
    view2131299355.setOnClickListener(null);
    view2131299355 = null;
  }
}
