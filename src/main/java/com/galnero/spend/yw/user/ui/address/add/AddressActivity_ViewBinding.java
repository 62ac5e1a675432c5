/*
 * Binds AddressActivity's eight view fields by resource id and routes clicks on the back button,
 * the save text, the address text and the default checkbox into the activity's onclick. It keeps
 * each clickable view so that unbind can remove its listener, then nulls every reference. Calling
 * unbind after the first time throws.
 */
package com.galnero.spend.yw.user.ui.address.add;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View ibtnBarLeftView;

  private View tvRightView;

  private View tvChooseView;

  private View cbView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here because the same view is both stored in a field and given a
    // click listener. The description string names both the field and the method in any
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has
    // finished being handled, which keeps rapid taps from running onclick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvRight' and method 'onclick'");
    target.tvRight = Utils.castView(view, R.id.tv_top_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_content, "field 'tvChoose' and method 'onclick'");
    target.tvChoose = Utils.castView(view, R.id.tv_address_content, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etPhone'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_address_detail_content, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_setting_default, "field 'cb' and method 'onclick'");
    target.cb = Utils.castView(view, R.id.cb_setting_default, "field 'cb'", CheckBox.class);
    cbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvRight = null;
    target.tvChoose = null;
    target.etName = null;
    target.etPhone = null;
    target.etDes = null;
    target.cb = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity through the anonymous listeners.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    cbView.setOnClickListener(null);
    cbView = null;
  }
}
