/*
 * Wires a TbGoodsActivity to its layout: the constructor assigns the title, right image, goods
 * grid, refresh layout and no-data container to the activity's fields, and routes clicks on the
 * right image, the back image and the no-data view to onViewClicked, which picks the action by
 * switching on the view id. unbind clears those fields and removes the three listeners, and throws
 * if run twice.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TbGoodsActivity_ViewBinding implements Unbinder {
  private TbGoodsActivity target;

  private View view2131296885;

  private View view2131298380;

  private View view2131297601;

  public TbGoodsActivity_ViewBinding(TbGoodsActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TbGoodsActivity_ViewBinding(final TbGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    view2131296885 = view;
    // Debounced: taps that land before the main thread re-enables the listener are dropped, so a
    // quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvTbGoods = Utils.findRequiredViewAsType(source, R.id.rv_tb_goods, "field 'rvTbGoods'", RecyclerView.class);
    target.srlTbGoods = Utils.findRequiredViewAsType(source, R.id.srl_tb_goods, "field 'srlTbGoods'", SmartRefreshLayout.class);
    // noData is bound as a plain View, so any view type works at that id; a missing id still
    // throws.
    target.noData = Utils.findRequiredView(source, R.id.no_data, "field 'noData'");
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound for ll_no_data; the retry in onViewClicked keys off this id.
    view = Utils.findRequiredView(source, R.id.ll_no_data, "method 'onViewClicked'");
    view2131297601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TbGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgRight = null;
    target.rvTbGoods = null;
    target.srlTbGoods = null;
    target.noData = null;

    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131297601.setOnClickListener(null);
    view2131297601 = null;
  }
}
