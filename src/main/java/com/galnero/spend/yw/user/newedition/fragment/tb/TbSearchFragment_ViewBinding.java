/*
 * Finds the fragment's recycler view and refresh layout in the inflated view and assigns them to
 * its fields, then sets those fields back to null on unbind.
 */
package com.galnero.spend.yw.user.newedition.fragment.tb;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TbSearchFragment_ViewBinding implements Unbinder {
  private TbSearchFragment target;

  public TbSearchFragment_ViewBinding(TbSearchFragment target, View source) {
    this.target = target;

    target.rvTbCommodity = Utils.findRequiredViewAsType(source, R.id.rv_tb_commodity, "field 'rvTbCommodity'", RecyclerView.class);
    target.srlTbGoodsFragment = Utils.findRequiredViewAsType(source, R.id.srl_tb_goods_fragment, "field 'srlTbGoodsFragment'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TbSearchFragment target = this.target;
    // Unbinding a second time throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTbCommodity = null;
    target.srlTbGoodsFragment = null;
  }
}
