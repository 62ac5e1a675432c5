/*
 * Wires the hot-goods holder's rvHots field to the rv_hots view on construction and nulls it on
 * unbind; findRequiredViewAsType throws if that view is missing or is not a RecyclerView.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class TestAdapter$GoodsHolder_ViewBinding implements Unbinder {
  private TestAdapter.GoodsHolder target;

  public TestAdapter$GoodsHolder_ViewBinding(TestAdapter.GoodsHolder target, View source) {
    this.target = target;

    target.rvHots = Utils.findRequiredViewAsType(source, R.id.rv_hots, "field 'rvHots'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestAdapter.GoodsHolder target = this.target;
    // target is cleared right after this check, so only the first unbind succeeds and any later
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHots = null;
  }
}
