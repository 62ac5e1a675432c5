/*
 * Connects AllProductFragment to its inflated layout. The constructor looks up each view by id,
 * assigns it to the fragment's fields, and hooks the all, sale and price rows to the fragment's
 * onClick. The three row views are kept so unbind can detach their listeners and drop every
 * reference. unbind may run only once.
 */
package com.galnero.spend.yw.user.ui.activitys.fragment.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllProductFragment_ViewBinding implements Unbinder {
  private AllProductFragment target;

  private View view7f090867;

  private View view7f09086a;

  private View view7f090869;

  /**
   * source is the root of the inflated layout. Each findRequired call throws if the id is missing,
   * and the AsType variants also check the view's class.
   */
  public AllProductFragment_ViewBinding(final AllProductFragment target, View source) {
    this.target = target;

    View view;
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.cbPrice = Utils.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
    target.cbSale = Utils.findRequiredViewAsType(source, R.id.cb_sale, "field 'cbSale'", CheckBox.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_products, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_search_product_result, "field 'rv'", RecyclerView.class);
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_product_all, "method 'onClick'");
    view7f090867 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap does not toggle a
    // sort twice and send two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_sale, "method 'onClick'");
    view7f09086a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_product_price, "method 'onClick'");
    view7f090869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AllProductFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.cbPrice = null;
    target.cbSale = null;
    target.srl = null;
    target.rv = null;
    target.ViewNo = null;
    target.tvMsg = null;

    // Removing the listeners means the row views no longer reach the fragment after unbind.
    view7f090867.setOnClickListener(null);
    view7f090867 = null;
    view7f09086a.setOnClickListener(null);
    view7f09086a = null;
    view7f090869.setOnClickListener(null);
    view7f090869 = null;
  }
}
