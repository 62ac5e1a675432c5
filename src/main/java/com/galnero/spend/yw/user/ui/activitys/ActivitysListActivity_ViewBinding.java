/*
 * Connects ActivitysListActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's bound fields, and routes clicks on both bar buttons to the
 * activity's onClick. unbind reverses this by nulling the fields and detaching the click
 * listeners, and it may run only once.
 */
package com.galnero.spend.yw.user.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ActivitysListActivity_ViewBinding implements Unbinder {
  private ActivitysListActivity target;

  /**
   * Kept so that unbind can remove the click listeners set in the constructor.
   */
  private View ibtnBarLeftView;
  private View ibtnBarRightView;

  /**
   * Binds against the whole window decor view, so the ids may sit anywhere in the activity's
   * layout.
   */
  public ActivitysListActivity_ViewBinding(ActivitysListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitysListActivity_ViewBinding(final ActivitysListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes binding fail at once with the description given here, rather than leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // The debouncing listener drops a rapid repeat click, so a quick double tap on back reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_bar_center, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'onClick'");
    target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
    ibtnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgProduct = Utils.findRequiredViewAsType(source, R.id.rg_search, "field 'rgProduct'", RadioGroup.class);
    target.rbProduct = Utils.findRequiredViewAsType(source, R.id.rb_search_product, "field 'rbProduct'", RadioButton.class);
    target.rbStore = Utils.findRequiredViewAsType(source, R.id.rb_search_store, "field 'rbStore'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ActivitysListActivity target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.etSearch = null;
    target.ibtnBarRight = null;
    target.rgProduct = null;
    target.rbProduct = null;
    target.rbStore = null;

    // Clearing the listeners stops the buttons from keeping a reference to the activity after
    // unbind.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ibtnBarRightView.setOnClickListener(null);
    ibtnBarRightView = null;
  }
}
