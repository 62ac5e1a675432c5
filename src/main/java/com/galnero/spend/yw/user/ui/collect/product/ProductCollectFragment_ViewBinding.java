/*
 * Binds the fragment's four view fields from the inflated layout and clears them again on unbind.
 */
package com.galnero.spend.yw.user.ui.collect.product;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductCollectFragment_ViewBinding implements Unbinder {
  private ProductCollectFragment target;

  public ProductCollectFragment_ViewBinding(ProductCollectFragment target, View source) {
    this.target = target;

    // findRequiredView throws when an id is absent from source, so the layout must contain all
    // four views.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_my_collect, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_my_collection, "field 'srl'", SmartRefreshLayout.class);
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductCollectFragment target = this.target;
    // A second unbind fails at once because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views.
    target.rv = null;
    target.srl = null;
    target.ViewNo = null;
    target.tvMsg = null;
  }
}
