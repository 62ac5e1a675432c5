/*
 * Wires the flash-sale holder's two RecyclerView fields to rv_seckill_time and rv_seckill_goods on
 * construction, and nulls both on unbind so the holder stops pointing at the views. A missing or
 * mistyped view makes the constructor throw instead of leaving a field null.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class TestAdapter$SeckillHolder_ViewBinding implements Unbinder {
  private TestAdapter.SeckillHolder target;

  public TestAdapter$SeckillHolder_ViewBinding(TestAdapter.SeckillHolder target, View source) {
    this.target = target;

    target.rvSeckillTime = Utils.findRequiredViewAsType(source, R.id.rv_seckill_time, "field 'rvSeckillTime'", RecyclerView.class);
    target.rvSeckillGoods = Utils.findRequiredViewAsType(source, R.id.rv_seckill_goods, "field 'rvSeckillGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TestAdapter.SeckillHolder target = this.target;
    // target is set to null just after this check, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSeckillTime = null;
    target.rvSeckillGoods = null;
  }
}
