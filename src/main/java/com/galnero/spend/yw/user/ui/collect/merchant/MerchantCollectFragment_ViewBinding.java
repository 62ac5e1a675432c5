/*
 * Assigns MerchantCollectFragment's four view fields from the given root view and clears them
 * again on unbind. Each lookup throws if its id is missing from the layout, and unbind throws if
 * called a second time, since it nulls target after the first call.
 */
package com.galnero.spend.yw.user.ui.collect.merchant;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantCollectFragment_ViewBinding implements Unbinder {
  private MerchantCollectFragment target;

  public MerchantCollectFragment_ViewBinding(MerchantCollectFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_my_collect, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_my_collection, "field 'srl'", SmartRefreshLayout.class);
    // ViewNo is bound as a plain View, so no type cast is checked.
    target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.ViewNo = null;
    target.tvMsg = null;
  }
}
