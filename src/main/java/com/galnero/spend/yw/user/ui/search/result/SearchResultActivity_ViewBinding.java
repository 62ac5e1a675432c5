/*
 * Binds SearchResultActivity's view fields to views in its layout and routes clicks on both bar
 * buttons to its onClick. The constructor looks up each id in the source view and fails if a view
 * is missing or of the wrong type. unbind reverses this by clearing the fields and the listeners.
 */
package com.galnero.spend.yw.user.ui.search.result;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View ibtnBarLeftView;
  private View ibtnBarRightView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // With no view given, the lookups run against the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    // The view is kept so that unbind can remove its listener.
    ibtnBarLeftView = view;
    // The debouncing listener forwards to onClick, the one handler for both buttons, which
    // switches on the view id.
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
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.etSearch = null;
    target.ibtnBarRight = null;
    target.rgProduct = null;
    target.rbProduct = null;

    // Listeners are removed so the views no longer hold the activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ibtnBarRightView.setOnClickListener(null);
    ibtnBarRightView = null;
  }
}
