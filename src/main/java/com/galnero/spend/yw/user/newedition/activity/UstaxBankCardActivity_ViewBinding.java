/*
 * Connects the bank card screen's four text views to the fields of a UstaxBankCardActivity and
 * routes taps on the back and change-card views to its onClick method. unbind clears those fields
 * and removes both listeners, and may run only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UstaxBankCardActivity_ViewBinding implements Unbinder {
  private UstaxBankCardActivity target;

  /**
   * Keeps the back view so its listener can be removed in unbind; the field below does the same
   * for the change-card view.
   */
  private View view2131298380;

  private View view2131299512;

  public UstaxBankCardActivity_ViewBinding(UstaxBankCardActivity target) {
    // Looks views up from the window's decor view, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public UstaxBankCardActivity_ViewBinding(final UstaxBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view is not a
    // TextView, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBankCodeHint = Utils.findRequiredViewAsType(source, R.id.tv_bank_code_hint, "field 'tvBankCodeHint'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankCode = Utils.findRequiredViewAsType(source, R.id.tv_bank_code, "field 'tvBankCode'", TextView.class);
    // The back and change-card views have no field in the activity; both listeners call the same
    // onClick, which switches on the view's id.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_bank_card, "method 'onClick'");
    view2131299512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UstaxBankCardActivity target = this.target;
    // A second call finds target already null and throws rather than touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBankCodeHint = null;
    target.tvBankName = null;
    target.tvBankCode = null;

    // Detaching the listeners drops their references to the activity; the view fields must still
    // be set here, as they are dereferenced unchecked.
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131299512.setOnClickListener(null);
    view2131299512 = null;
  }
}
