/*
 * Wires ApplyDaiLiActivity to its layout: each field is looked up by id in the source view, cast
 * to its type and assigned, and each clickable view gets a DebouncingOnClickListener that forwards
 * to onclick. The clickable views are kept in fields so that unbind, after nulling the activity's
 * fields, can remove their listeners. All binding happens in the constructor, and unbind may run
 * only once.
 */
package com.galnero.spend.yw.user.ui.apply.daili;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ApplyDaiLiActivity_ViewBinding implements Unbinder {
  private ApplyDaiLiActivity target;

  private View viewIbtnBarLeft;

  private View viewSendCode;

  private View viewCamera;

  private View viewAddress;

  private View viewAgreement;

  private View viewSure;

  @UiThread
  public ApplyDaiLiActivity_ViewBinding(ApplyDaiLiActivity target) {
    // Binds against the window's decor view, so the ids are searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDaiLiActivity_ViewBinding(final ApplyDaiLiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and its message names the
    // field and method, so a layout mismatch fails at binding instead of later.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    viewIbtnBarLeft = view;
    // Debouncing keeps a quick double tap on a bound view from reaching onclick twice, which
    // matters for the send and submit buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_apply_daili_agreement, "field 'cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_apply_daili_send_code, "field 'tvSend' and method 'onclick'");
    target.tvSend = Utils.castView(view, R.id.tv_apply_daili_send_code, "field 'tvSend'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_apply_daili_name, "field 'etName'", EditText.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_apply_daili_idcardNo, "field 'etNo'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_apply_daili_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_apply_daili_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_apply_daili_camera, "field 'ivPic' and method 'onclick'");
    target.ivPic = Utils.castView(view, R.id.iv_apply_daili_camera, "field 'ivPic'", ImageView.class);
    viewCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_content, "field 'tvChoose' and method 'onclick'");
    target.tvChoose = Utils.castView(view, R.id.tv_address_content, "field 'tvChoose'", TextView.class);
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The agreement link and the submit button have no field in the activity; only their view is
    // kept here so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.tv_apply_daili_agreement, "method 'onclick'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_daili_sure, "method 'onclick'");
    viewSure = view;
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
    ApplyDaiLiActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.cb = null;
    target.tvSend = null;
    target.etName = null;
    target.etNo = null;
    target.etPhone = null;
    target.etCode = null;
    target.ivPic = null;
    target.tvChoose = null;

    // Removing the listeners drops the views' references back to the activity through the
    // forwarding listeners.
    viewIbtnBarLeft.setOnClickListener(null);
    viewIbtnBarLeft = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewCamera.setOnClickListener(null);
    viewCamera = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
