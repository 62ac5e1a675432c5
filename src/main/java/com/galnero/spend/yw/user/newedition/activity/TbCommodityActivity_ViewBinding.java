/*
 * Wires a TbCommodityActivity to its layout: the constructor looks up a banner, a refresh layout,
 * two recycler views and the title, assigns them to the activity's fields, and routes clicks on
 * the right image and the back image to the activity's onViewClicked. unbind reverses this,
 * clearing the fields and detaching both listeners, and can run only once per binding.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TbCommodityActivity_ViewBinding implements Unbinder {
  private TbCommodityActivity target;

  private View view2131296885;

  private View view2131298380;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public TbCommodityActivity_ViewBinding(TbCommodityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent from source or the view has the wrong type, so
   * a layout that drops one of these ids fails here rather than later.
   */
  public TbCommodityActivity_ViewBinding(final TbCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.cbTb = Utils.findRequiredViewAsType(source, R.id.cb_tb, "field 'cbTb'", ConvenientBanner.class);
    target.srlTbGoods = Utils.findRequiredViewAsType(source, R.id.srl_tb_goods, "field 'srlTbGoods'", SmartRefreshLayout.class);
    target.rvTbGoods = Utils.findRequiredViewAsType(source, R.id.rv_tb_goods, "field 'rvTbGoods'", RecyclerView.class);
    target.rvFunction = Utils.findRequiredViewAsType(source, R.id.rv_function, "field 'rvFunction'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgRight, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.imgRight, "field 'imgRight'", ImageView.class);
    // The view is kept in a field only so unbind can remove its listener.
    view2131296885 = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TbCommodityActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbTb = null;
    target.srlTbGoods = null;
    target.rvTbGoods = null;
    target.rvFunction = null;
    target.tvTitle = null;
    target.imgRight = null;

    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
  }
}
