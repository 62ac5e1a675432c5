/*
 * Connects the bank card edit form's title, two input fields and confirm view to the fields of a
 * UstaxBankCardEditActivity and routes taps on the confirm and back views to its onClick method.
 * unbind nulls those fields and removes both listeners, and fails if called a second time.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UstaxBankCardEditActivity_ViewBinding implements Unbinder {
  private UstaxBankCardEditActivity target;

  /**
   * Keeps the confirm view for listener removal; the next field does the same for the back view.
   */
  private View view2131300104;

  private View view2131298380;

  public UstaxBankCardEditActivity_ViewBinding(UstaxBankCardEditActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public UstaxBankCardEditActivity_ViewBinding(final UstaxBankCardEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
    target.etBankCardCode = Utils.findRequiredViewAsType(source, R.id.et_bank_card_code, "field 'etBankCardCode'", EditText.class);
    // The confirm view is both a field and a click target; the activity's code also enables and
    // disables it, which decides whether its taps are delivered at all.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131300104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is only a click target and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UstaxBankCardEditActivity target = this.target;
    // Fails fast on a repeated unbind, before any view field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etBankName = null;
    target.etBankCardCode = null;
    target.tvSure = null;

    // Both stored views are still set here and are dereferenced without a null check, then
    // released after their listeners are removed.
    view2131300104.setOnClickListener(null);
    view2131300104 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
