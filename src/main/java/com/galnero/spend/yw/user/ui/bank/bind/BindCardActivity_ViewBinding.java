/*
 * Connects BindCardActivity's annotated fields and click handler to views in its layout, and
 * releases them again. The constructor finds each required view by id and casts it into the
 * matching field. The four clickable ids get a listener that forwards to onClick. The clicked
 * views are also kept here so unbind can detach their listeners; unbind clears every field and is
 * allowed only once.
 */
package com.galnero.spend.yw.user.ui.bank.bind;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BindCardActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the binding has already been released.
   */
  private BindCardActivity target;

  private View ibtnBarLeftView;

  private View btnNextView;

  private View tvSendView;

  private View tvAppRemarkView;

  public BindCardActivity_ViewBinding(BindCardActivity target) {
    // The one-argument form looks up every view under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BindCardActivity_ViewBinding(final BindCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, so a
    // layout change that drops a view fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so each tap calls onClick once; this
    // matters for the send-code and next-step buttons, which start requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_binding_alipay_next_step, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.tv_binding_alipay_next_step, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit fields, the check box and the two fixed-text views only need field assignment,
    // since none of them is clickable.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_card_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etName'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_id_card_no, "field 'etCardNo'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_card_no, "field 'etBankNo'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_bank_card_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_card_send_code, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_card_send_code, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_card, "field 'cb'", CheckBox.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tvCardNo'", TextView.class);
    // tv_app_remark has no field in the activity; its view is kept only so its listener can be
    // cleared in unbind.
    view = Utils.findRequiredView(source, R.id.tv_app_remark, "method 'onClick'");
    tvAppRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindCardActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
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
    target.tvRealName = null;
    target.tvCardNo = null;

    // Removing listeners stops the views from holding the activity through the anonymous listener
    // classes.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvAppRemarkView.setOnClickListener(null);
    tvAppRemarkView = null;
  }
}
