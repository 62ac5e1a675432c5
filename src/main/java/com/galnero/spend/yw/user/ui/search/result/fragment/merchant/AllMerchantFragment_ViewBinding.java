/*
 * Connects AllMerchantFragment to its inflated layout. The constructor looks up each annotated
 * view by id in source, casts it to the field's type and stores it on the fragment. It also
 * attaches click listeners to the four sort rows that forward to the fragment's onClick. unbind
 * reverses all of this, clearing the fragment's view fields and detaching the listeners so the
 * fragment no longer holds the views.
 */
package com.galnero.spend.yw.user.ui.search.result.fragment.merchant;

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
  private AllMerchantFragment target;

  /**
   * The clickable rows are kept here only so unbind can remove their listeners later.
   */
  private View rlAllianceAll;

  private View rlAllianceGood;

  private View rlAlliancePopular;

  private View rlAllianceDistance;

  public AllMerchantFragment_ViewBinding(final AllMerchantFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a layout that drops or changes one of these views fails at bind time, not later.
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.cb_aliance_all, "field 'rbAll'", RadioButton.class);
    target.rbGood = Utils.findRequiredViewAsType(source, R.id.cb_aliance_good, "field 'rbGood'", RadioButton.class);
    target.rbPopular = Utils.findRequiredViewAsType(source, R.id.cb_aliance_business_popular, "field 'rbPopular'", RadioButton.class);
    target.rbDistance = Utils.findRequiredViewAsType(source, R.id.cb_aliance_business_distance, "field 'rbDistance'", RadioButton.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_business, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_search_merchant_result, "field 'rv'", RecyclerView.class);
    // ViewNo is stored as a plain View, so no cast is needed.
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_aliance_all, "method 'onClick'");
    rlAllianceAll = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap does not start two loadData calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_good, "method 'onClick'");
    rlAllianceGood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_business_popular, "method 'onClick'");
    rlAlliancePopular = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aliance_business_distance, "method 'onClick'");
    rlAllianceDistance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AllMerchantFragment target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of clearing fields
    // twice.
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

    // Each listener holds the fragment, so it is detached before the row reference is dropped.
    rlAllianceAll.setOnClickListener(null);
    rlAllianceAll = null;
    rlAllianceGood.setOnClickListener(null);
    rlAllianceGood = null;
    rlAlliancePopular.setOnClickListener(null);
    rlAlliancePopular = null;
    rlAllianceDistance.setOnClickListener(null);
    rlAllianceDistance = null;
  }
}
