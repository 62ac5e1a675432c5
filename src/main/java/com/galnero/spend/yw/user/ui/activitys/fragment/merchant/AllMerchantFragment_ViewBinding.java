/*
 * Connects AllMerchantFragment to its inflated view. The constructor finds each required view by
 * id and assigns the sort buttons, refresh layout, list, empty view and message text to the
 * fragment's fields. It also routes clicks on the four sort rows to the fragment's onClick. unbind
 * clears those fields and listeners and may run only once; after it runs, the fragment's bound
 * fields are null.
 */
package com.galnero.spend.yw.user.ui.activitys.fragment.merchant;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllMerchantFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the binding as already released.
   */
  private AllMerchantFragment target;

  /**
   * The four sort rows are kept only so that unbind can detach their listeners; they are not
   * fields on the fragment.
   */
  private View allView;
  private View goodView;
  private View popularView;
  private View distanceView;

  /**
   * source is the fragment's root view, so lookups are limited to this fragment's layout.
   */
  public AllMerchantFragment_ViewBinding(final AllMerchantFragment target, View source) {
    this.target = target;

    View view;
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.cb_aliance_all, "field 'rbAll'", RadioButton.class);
    target.rbGood = Utils.findRequiredViewAsType(source, R.id.cb_aliance_good, "field 'rbGood'", RadioButton.class);
    target.rbPopular = Utils.findRequiredViewAsType(source, R.id.cb_aliance_business_popular, "field 'rbPopular'", RadioButton.class);
    target.rbDistance = Utils.findRequiredViewAsType(source, R.id.cb_aliance_business_distance, "field 'rbDistance'", RadioButton.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_business, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_search_merchant_result, "field 'rv'", RecyclerView.class);
    // The empty view is bound as a plain View, so no type cast is checked.
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    // Each row's click goes through a debouncing listener to the fragment's single onClick, which
    // switches on the view id.
    view = Utils.findRequiredView(source, R.id.rl_aliance_all, "method 'onClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_good, "method 'onClick'");
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_business_popular, "method 'onClick'");
    popularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_business_distance, "method 'onClick'");
    distanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllMerchantFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbAll = null;
    target.rbGood = null;
    target.rbPopular = null;
    target.rbDistance = null;
    target.srl = null;
    target.rv = null;
    target.ViewNo = null;
    target.tvMsg = null;

    // Removing the listeners stops the rows from holding a reference to the fragment after unbind.
    allView.setOnClickListener(null);
    allView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    popularView.setOnClickListener(null);
    popularView = null;
    distanceView.setOnClickListener(null);
    distanceView = null;
  }
}
