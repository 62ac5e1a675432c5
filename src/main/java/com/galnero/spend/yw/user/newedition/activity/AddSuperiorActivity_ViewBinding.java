/*
 * Binds an AddSuperiorActivity's views to its fields and sends clicks on the tv_sure and fl_back
 * views to its onViewClicked method. The one-argument constructor uses the activity window's decor
 * view as the root to search. unbind undoes all of this and may run only once. After unbind, the
 * target's bound fields are null, and the two views no longer hold listeners that reference the
 * activity.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AddSuperiorActivity_ViewBinding implements Unbinder {
  private AddSuperiorActivity target;

  /**
   * Kept only so unbind can detach the click listener from the tv_sure view.
   */
  private View view7f090f08;

  private View view7f09084c;

  public AddSuperiorActivity_ViewBinding(AddSuperiorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSuperiorActivity_ViewBinding(final AddSuperiorActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSuperiorPhone = Utils.findRequiredViewAsType(source, R.id.et_superior_phone, "field 'etSuperiorPhone'", EditText.class);
    target.etApplyForInstructions = Utils.findRequiredViewAsType(source, R.id.et_apply_for_instructions, "field 'etApplyForInstructions'", EditText.class);
    // findRequiredView throws when the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view7f090f08 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // released, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // fl_back gets a listener but no field on the target, so the view is held here and nowhere
    // else.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onViewClicked'");
    view7f09084c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSuperiorActivity target = this.target;
    // A second unbind call reaches this with a null target and fails instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSuperiorPhone = null;
    target.etApplyForInstructions = null;
    target.tvSure = null;

    // Clearing the listener drops the anonymous class, which holds a reference to the activity.
    view7f090f08.setOnClickListener(null);
    view7f090f08 = null;
    view7f09084c.setOnClickListener(null);
    view7f09084c = null;
  }
}
