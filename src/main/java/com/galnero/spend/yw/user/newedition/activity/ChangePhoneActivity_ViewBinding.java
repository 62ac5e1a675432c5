/*
 * Looks up each view field that ChangePhoneActivity declares under a given root view and assigns
 * it. A missing view or a view of the wrong type fails with the quoted field description. The
 * confirm button, the review button and the back row each get a debouncing listener that forwards
 * to onViewClicked, which tells them apart by view id. unbind reverses all of this once: it nulls
 * the fields, detaches the three listeners and throws if called again.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View view2131300104;

  private View view2131299681;

  private View view2131298380;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity.
   */
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etApplyForInstructions = Utils.findRequiredViewAsType(source, R.id.et_apply_for_instructions, "field 'etApplyForInstructions'", EditText.class);
    // The view is looked up once and then cast, because it both fills tvSure and receives a
    // listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    // Kept so unbind can detach this listener; the same pattern repeats for the review button and
    // the back row.
    view2131300104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.svApply = Utils.findRequiredViewAsType(source, R.id.sv_apply, "field 'svApply'", ScrollView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_in_review, "field 'tvInReview' and method 'onViewClicked'");
    target.tvInReview = Utils.castView(view, R.id.tv_in_review, "field 'tvInReview'", TextView.class);
    view2131299681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.svInReview = Utils.findRequiredViewAsType(source, R.id.sv_in_review, "field 'svInReview'", ScrollView.class);
    // The back row only gets a listener and has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws instead of touching the
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNewPhone = null;
    target.etApplyForInstructions = null;
    target.tvSure = null;
    target.svApply = null;
    target.tvStatus = null;
    target.tvPhone = null;
    target.tvExplain = null;
    target.tvInReview = null;
    target.svInReview = null;

    // Detaching the listeners stops the views from reaching the activity through the listeners
    // after unbinding.
    view2131300104.setOnClickListener(null);
    view2131300104 = null;
    view2131299681.setOnClickListener(null);
    view2131299681 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
