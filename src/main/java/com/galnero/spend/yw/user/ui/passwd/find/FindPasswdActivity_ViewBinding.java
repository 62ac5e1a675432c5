/*
 * Wires the activity to its layout. Each view is looked up by id, cast to its field's type and
 * stored in the activity's package-visible fields. The six clickable views each get a debouncing
 * listener that forwards to FindPasswdActivity.onClick, which then dispatches on the view id.
 * unbind reverses this by clearing the fields and removing the listeners. After unbind the binding
 * is spent and cannot be reused.
 */
package com.galnero.spend.yw.user.ui.passwd.find;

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

public class FindPasswdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private FindPasswdActivity target;

  /**
   * The clickable views are held separately from the activity's fields so that unbind can still
   * detach their listeners after those fields are nulled.
   */
  private View ibtnBarLeftView;

  private View ivClearView;

  private View tvSendView;

  private View cbNewPasswdView;

  private View cbSurePasswdView;

  private View finishView;

  public FindPasswdActivity_ViewBinding(FindPasswdActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswdActivity_ViewBinding(final FindPasswdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'onClick'");
    // castView throws when the found view is not an ImageButton, rather than failing later at a
    // field access.
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // Every click reaches the same onClick, which tells views apart by id. The library's
    // debouncing wrapper sits in front of FindPasswdActivity's own FilterDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_find_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_find_clear_txt, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_find_clear_txt, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_find_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_find_send_code, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_find_send_code, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etNewPasswd = Utils.findRequiredViewAsType(source, R.id.et_find_new_passwd, "field 'etNewPasswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_show_new_passwd, "field 'cbNewPasswd' and method 'onClick'");
    target.cbNewPasswd = Utils.castView(view, R.id.cb_show_new_passwd, "field 'cbNewPasswd'", CheckBox.class);
    cbNewPasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etSurePasswd = Utils.findRequiredViewAsType(source, R.id.et_find_sure_passwd, "field 'etSurePasswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_show_sure_passwd, "field 'cbSurePasswd' and method 'onClick'");
    target.cbSurePasswd = Utils.castView(view, R.id.cb_show_sure_passwd, "field 'cbSurePasswd'", CheckBox.class);
    cbSurePasswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The finish button is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.btn_find_passwd_finish, "method 'onClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FindPasswdActivity target = this.target;
    // Calling unbind a second time fails here instead of silently nulling already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.etPhone = null;
    target.ivClear = null;
    target.etCode = null;
    target.tvSend = null;
    target.etNewPasswd = null;
    target.cbNewPasswd = null;
    target.etSurePasswd = null;
    target.cbSurePasswd = null;

    // Each listener is removed and the reference dropped, so the views no longer point back to the
    // activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    cbNewPasswdView.setOnClickListener(null);
    cbNewPasswdView = null;
    cbSurePasswdView.setOnClickListener(null);
    cbSurePasswdView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
