/*
 * Binds SearchProductActivity's fields to views found under a root view, and sends clicks on the
 * search, clear and delete views to its onclick method. The constructor that takes only the
 * activity uses its window's decor view as the root. Every lookup is required, so a missing id
 * fails during binding and not later. The three clickable views are kept so unbind can detach
 * their listeners; unbind sets every bound field to null and may run only once.
 */
package com.galnero.spend.yw.user.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.LineFeedView;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  /**
   * Held only so unbind can remove the listener set in the constructor.
   */
  private View view7f090ede;

  private View view7f090364;

  private View view7f090226;

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivity_ViewBinding(final SearchProductActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onclick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f090ede = view;
    // Clicks go through DebouncingOnClickListener before reaching onclick, which then applies its
    // own FilterDoubleClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.lfvHistory = Utils.findRequiredViewAsType(source, R.id.lfv_history, "field 'lfvHistory'", LineFeedView.class);
    target.lfvHot = Utils.findRequiredViewAsType(source, R.id.lfv_hot, "field 'lfvHot'", LineFeedView.class);
    target.rvResult = Utils.findRequiredViewAsType(source, R.id.rv_result, "field 'rvResult'", RecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_initial, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'ivClear' and method 'onclick'");
    target.ivClear = Utils.castView(view, R.id.iv_search_clear, "field 'ivClear'", ImageView.class);
    view7f090364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mRlHotLayout = Utils.findRequiredViewAsType(source, R.id.rl_hotLayout, "field 'mRlHotLayout'", RelativeLayout.class);
    // The delete view has no field in the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.ibtn_delete, "method 'onclick'");
    view7f090226 = view;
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
    SearchProductActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.tvSearch = null;
    target.lfvHistory = null;
    target.lfvHot = null;
    target.rvResult = null;
    target.rlNoData = null;
    target.rl = null;
    target.ivClear = null;
    target.mRlHotLayout = null;

    // Detaching the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    view7f090ede.setOnClickListener(null);
    view7f090ede = null;
    view7f090364.setOnClickListener(null);
    view7f090364 = null;
    view7f090226.setOnClickListener(null);
    view7f090226 = null;
  }
}
