/*
 * Butter Knife binding for JdCommodityFragment: the constructor finds the three views in source
 * and assigns them to the fragment's fields, and throws if any of them is missing. unbind sets
 * those fields back to null.
 */
package com.galnero.spend.yw.user.newedition.fragment.jd;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JdCommodityFragment_ViewBinding implements Unbinder {
  private JdCommodityFragment target;

  public JdCommodityFragment_ViewBinding(JdCommodityFragment target, View source) {
    this.target = target;

    target.rvJdCommodity = Utils.findRequiredViewAsType(source, R.id.rv_jd_commodity, "field 'rvJdCommodity'", RecyclerView.class);
    target.srlJdGoodsFragment = Utils.findRequiredViewAsType(source, R.id.srl_jd_goods_fragment, "field 'srlJdGoodsFragment'", SmartRefreshLayout.class);
    target.lyNoData = Utils.findRequiredView(source, R.id.ly_no_data, "field 'lyNoData'");
  }

  @Override
  public void unbind() {
    JdCommodityFragment target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvJdCommodity = null;
    target.srlJdGoodsFragment = null;
    target.lyNoData = null;
  }
}
