/*
 * Butter Knife binding for BindAlipayActivity. It assigns the four @BindView fields and wires the
 * back and next buttons to the activity's single onclick method, which switches on the view id.
 * The two clickable views are kept so unbind can detach their listeners as well as clearing the
 * fields.
 */
package com.galnero.spend.yw.user.ui.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BindAlipayActivity_ViewBinding implements Unbinder {

  private BindAlipayActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View backView;
  private View nextView;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_update_phone_number, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_update_phone_name, "field 'etName'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_phone_remark, "field 'tvRemark'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_btn_bar_left, "method 'onclick'");
    backView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so one quick double tap does not
    // send the bind request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_phone_next, "method 'onclick'");
    nextView = view;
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
    BindAlipayActivity target = this.target;
    // A second unbind throws because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.etName = null;
    target.tvRemark = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
