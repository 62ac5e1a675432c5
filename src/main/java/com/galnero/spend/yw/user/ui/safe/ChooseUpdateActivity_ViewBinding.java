/*
 * Connects ChooseUpdateActivity to its layout. The constructor finds the title-bar views and the
 * prompt text and stores them in the activity's fields. It attaches debounced click listeners to
 * the back button and to both choices, and each listener forwards to target.onclick. References to
 * those three clickable views are kept so that unbind can remove their listeners. unbind then
 * clears the fields and drops the target, and it may run only once.
 */
package com.galnero.spend.yw.user.ui.safe;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ChooseUpdateActivity_ViewBinding implements Unbinder {
  private ChooseUpdateActivity target;

  private View ibtnBarLeftView;

  private View tvNotForgetView;

  private View tvKnowView;

  public ChooseUpdateActivity_ViewBinding(ChooseUpdateActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseUpdateActivity_ViewBinding(final ChooseUpdateActivity target, View source) {
    this.target = target;

    View view;
    // The back button serves as the ibtnBarLeft field and also as a click source, so the same view
    // is cast for the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    // The prompt view is bound to the tvPhone field because initData writes the phone number into
    // it.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_update_login_remark, "field 'tvPhone'", TextView.class);
    // Both choices are click sources only, with no activity field, so only the view itself is
    // stored.
    view = Utils.findRequiredView(source, R.id.tv_not_forget, "method 'onclick'");
    tvNotForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onclick'");
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseUpdateActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvPhone = null;

    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvNotForgetView.setOnClickListener(null);
    tvNotForgetView = null;
    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
  }
}
