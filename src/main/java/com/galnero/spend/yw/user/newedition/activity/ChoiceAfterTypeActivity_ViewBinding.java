/*
 * Connects ChoiceAfterTypeActivity's rootCancel, relReturnAll, relExchange and relRefund views to
 * its onclicks handler through Butterknife debouncing listeners. It keeps each view so unbind can
 * detach it later, and assigns no fields of the activity.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ChoiceAfterTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the null check there makes a second unbind call throw.
   */
  private ChoiceAfterTypeActivity target;
  private View view2131298380;
  private View view2131298291;
  private View view2131298272;
  private View view2131298289;

  public ChoiceAfterTypeActivity_ViewBinding(ChoiceAfterTypeActivity target) {
    // Searches from the decor view, so all four ids must exist in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceAfterTypeActivity_ViewBinding(ChoiceAfterTypeActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, so a layout missing any of the four views fails
    // at construction.
    View view = Utils.findRequiredView(source, R.id.rootCancel, "method 'onclicks'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relReturnAll, "method 'onclicks'");
    view2131298291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relExchange, "method 'onclicks'");
    view2131298272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relRefund, "method 'onclicks'");
    view2131298289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared directly without a local copy. That is enough here because no activity
    // fields need resetting.
    target = null;

    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131298291.setOnClickListener(null);
    view2131298291 = null;
    view2131298272.setOnClickListener(null);
    view2131298272 = null;
    view2131298289.setOnClickListener(null);
    view2131298289 = null;
  }
}
