/*
 * Connects the view fields of SearchMerchantResultActivity to views found in its window and routes
 * six clickable views to its onClick. The constructor looks up each id, casts it where a field
 * type is declared, and attaches a debouncing listener. unbind reverses this by nulling every
 * field and detaching each listener. The view7f090222 to view7f090844 fields keep the clickable
 * views only so that unbind can detach them.
 */
package com.galnero.spend.yw.user.ui.search.result.activity.merchant;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchMerchantResultActivity_ViewBinding implements Unbinder {
  private SearchMerchantResultActivity target;

  private View view7f090222;

  private View view7f090224;

  private View view7f090843;

  private View view7f090846;

  private View view7f090845;

  private View view7f090844;

  /**
   * The window's decor view is the search root, so the activity's layout must already be set
   * before binding.
   */
  public SearchMerchantResultActivity_ViewBinding(SearchMerchantResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchMerchantResultActivity_ViewBinding(final SearchMerchantResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageButton. A layout mismatch therefore shows up at bind time rather than later as a null.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    view7f090222 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has processed
    // the previous one. A quick double tap therefore issues one onClick, not two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_bar_center, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'onClick'");
    target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
    view7f090224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four RadioButtons are bound only as fields; their taps are handled by the surrounding
    // rl_ containers bound below.
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.cb_aliance_all, "field 'rbAll'", RadioButton.class);
    target.rbGood = Utils.findRequiredViewAsType(source, R.id.cb_aliance_good, "field 'rbGood'", RadioButton.class);
    target.rbPopular = Utils.findRequiredViewAsType(source, R.id.cb_aliance_business_popular, "field 'rbPopular'", RadioButton.class);
    target.rbDistance = Utils.findRequiredViewAsType(source, R.id.cb_aliance_business_distance, "field 'rbDistance'", RadioButton.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_business, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_search_merchant_result, "field 'rv'", RecyclerView.class);
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    // These containers have no field on the activity, so the binding keeps its own reference for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_aliance_all, "method 'onClick'");
    view7f090843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_good, "method 'onClick'");
    view7f090846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_business_popular, "method 'onClick'");
    view7f090845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_business_distance, "method 'onClick'");
    view7f090844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchMerchantResultActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.etSearch = null;
    target.ibtnBarRight = null;
    target.rbAll = null;
    target.rbGood = null;
    target.rbPopular = null;
    target.rbDistance = null;
    target.srl = null;
    target.rv = null;
    target.ViewNo = null;
    target.tvMsg = null;

    // Detaching the listeners drops their captured reference to target, so the views no longer
    // hold the activity after unbind.
    view7f090222.setOnClickListener(null);
    view7f090222 = null;
    view7f090224.setOnClickListener(null);
    view7f090224 = null;
    view7f090843.setOnClickListener(null);
    view7f090843 = null;
    view7f090846.setOnClickListener(null);
    view7f090846 = null;
    view7f090845.setOnClickListener(null);
    view7f090845 = null;
    view7f090844.setOnClickListener(null);
    view7f090844 = null;
  }
}
