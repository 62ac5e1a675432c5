/*
 * Connects JdSearchFragment's two @BindView fields to views in the inflated layout and clears them
 * again on unbind, following ButterKnife's Unbinder contract.
 */
package com.galnero.spend.yw.user.newedition.fragment.jd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JdSearchFragment_ViewBinding implements Unbinder {
  private JdSearchFragment target;

  public JdSearchFragment_ViewBinding(JdSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and it
    // names the field in that error.
    target.rvJdCommodity = Utils.findRequiredViewAsType(source, R.id.rv_jd_commodity, "field 'rvJdCommodity'", RecyclerView.class);
    target.srlJdGoodsFragment = Utils.findRequiredViewAsType(source, R.id.srl_jd_goods_fragment, "field 'srlJdGoodsFragment'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JdSearchFragment target = this.target;
    // Unbinding works only once, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJdCommodity = null;
    target.srlJdGoodsFragment = null;
  }
}
