/*
 * Binds sixteen views of SecondFragment's layout into its fields. Taps on four of them,
 * tvComprehensive, tvNewPro, llPrice and llScreen, go to the fragment's single onclicks method,
 * which must tell them apart by view id. It has only the constructor that takes a search root.
 * unbind nulls the same sixteen fields, detaches the four listeners, and may run only once.
 */
package com.galnero.spend.yw.user.newedition.fragment.levelfragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.GvForScrollView;
import com.galnero.spend.yw.user.newedition.widget.HoveringScrollview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;
  /**
   * These four fields hold the clickable views only so unbind can detach their listeners; the
   * fragment's own fields are nulled separately.
   */
  private View tvComprehensiveView;
  private View tvNewProView;
  private View llPriceView;
  private View llScreenView;

  public SecondFragment_ViewBinding(final SecondFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name if the id is missing from source or
    // the view is not of the given type, so a layout change surfaces here rather than as a later
    // null.
    target.llMenu = Utils.findRequiredViewAsType(source, R.id.llMenu, "field 'llMenu'", LinearLayout.class);
    target.search01 = Utils.findRequiredViewAsType(source, R.id.search01, "field 'search01'", LinearLayout.class);
    target.search02 = Utils.findRequiredViewAsType(source, R.id.search02, "field 'search02'", LinearLayout.class);
    // Views that are both fields and click targets are found once, cast, stored in the fragment
    // and kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tvComprehensive, "field 'tvComprehensive' and method 'onclicks'");
    target.tvComprehensive = Utils.castView(view, R.id.tvComprehensive, "field 'tvComprehensive'", TextView.class);
    tvComprehensiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNewPro, "field 'tvNewPro' and method 'onclicks'");
    target.tvNewPro = Utils.castView(view, R.id.tvNewPro, "field 'tvNewPro'", TextView.class);
    tvNewProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // tvPrice, imgPrice, tvScreen and imgScreen get no listener; taps reach onclicks only through
    // llPrice and llScreen.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.imgPrice = Utils.findRequiredViewAsType(source, R.id.imgPrice, "field 'imgPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llPrice, "field 'llPrice' and method 'onclicks'");
    target.llPrice = Utils.castView(view, R.id.llPrice, "field 'llPrice'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tvScreen, "field 'tvScreen'", TextView.class);
    target.imgScreen = Utils.findRequiredViewAsType(source, R.id.imgScreen, "field 'imgScreen'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llScreen, "field 'llScreen' and method 'onclicks'");
    target.llScreen = Utils.castView(view, R.id.llScreen, "field 'llScreen'", LinearLayout.class);
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicks(p0);
      }
    });
    // Field names do not always follow ids: srlHome comes from srl_home and svLevelf from
    // sv_detail, so search the layout by id, not by field name.
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    target.lvSecond = Utils.findRequiredViewAsType(source, R.id.lvSecond, "field 'lvSecond'", GvForScrollView.class);
    target.gvLevelf = Utils.findRequiredViewAsType(source, R.id.gv_levelf, "field 'gvLevelf'", GridView.class);
    target.svLevelf = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'svLevelf'", HoveringScrollview.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    SecondFragment target = this.target;
    // Throws on a second call, since the first one cleared target before touching anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMenu = null;
    target.search01 = null;
    target.search02 = null;
    target.tvComprehensive = null;
    target.tvNewPro = null;
    target.tvPrice = null;
    target.imgPrice = null;
    target.llPrice = null;
    target.tvScreen = null;
    target.imgScreen = null;
    target.llScreen = null;
    target.srlHome = null;
    target.lvSecond = null;
    target.gvLevelf = null;
    target.svLevelf = null;
    target.banner = null;

    // Listeners are removed after the fragment's fields are nulled; the views stay reachable
    // through these four fields until each is cleared.
    tvComprehensiveView.setOnClickListener(null);
    tvComprehensiveView = null;
    tvNewProView.setOnClickListener(null);
    tvNewProView = null;
    llPriceView.setOnClickListener(null);
    llPriceView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
  }
}
