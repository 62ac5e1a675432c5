/*
 * Connects thirteen view fields of RecommendFragment to views found by id under the given root. It
 * also attaches a debounced click handler to relReload that forwards to the fragment's onclicks.
 * unbind nulls every field, detaches that handler and drops its own references. A second unbind
 * throws.
 */
package com.galnero.spend.yw.user.newedition.fragment.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.RecycleScrollView;
import com.galnero.spend.yw.user.newedition.widget.VerticalTextview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  /**
   * The binding keeps its own reference because unbind nulls target.relReload before it detaches
   * the listener.
   */
  private View relReloadView;

  /**
   * target is final so the anonymous click listener can call onclicks on it. Lookups run in order,
   * so a missing view throws before the later fields are bound.
   */
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    target.rvHomeHot = Utils.findRequiredViewAsType(source, R.id.rv_home_hot, "field 'rvHomeHot'", RecyclerView.class);
    target.rvHomeMould = Utils.findRequiredViewAsType(source, R.id.rv_home_mould, "field 'rvHomeMould'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    // Field names do not always match ids: group uses ll_indicator, recommendClassify uses
    // gr_recommend_classify, recommendClassifyBg uses recommenClassifyLl, and mAttMainNotice uses
    // recommend_verticalTv.
    target.group = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'group'", ViewGroup.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", RecycleScrollView.class);
    // The view is found once and then cast, because the same view backs both the field and the
    // click handler. That is why the error text names both.
    View view = Utils.findRequiredView(source, R.id.relReload, "field 'relReload' and method 'onclicks'");
    target.relReload = Utils.castView(view, R.id.relReload, "field 'relReload'", RelativeLayout.class);
    relReloadView = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so onclicks does not run twice
    // for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclicks(v);
      }
    });
    target.imgReload = Utils.findRequiredViewAsType(source, R.id.imgReload, "field 'imgReload'", ImageView.class);
    target.recommendClassify = Utils.findRequiredViewAsType(source, R.id.gr_recommend_classify, "field 'recommendClassify'", GridView.class);
    target.recommendClassifyBg = Utils.findRequiredViewAsType(source, R.id.recommenClassifyLl, "field 'recommendClassifyBg'", LinearLayout.class);
    target.mAttMainNotice = Utils.findRequiredViewAsType(source, R.id.recommend_verticalTv, "field 'mAttMainNotice'", VerticalTextview.class);
    target.mNoticeType = Utils.findRequiredViewAsType(source, R.id.recommend_notice_type, "field 'mNoticeType'", TextView.class);
    target.recommendNoticeLl = Utils.findRequiredViewAsType(source, R.id.recommend_notice_ll, "field 'recommendNoticeLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHomeHot = null;
    target.rvHomeMould = null;
    target.banner = null;
    target.group = null;
    target.srlHome = null;
    target.scroll = null;
    target.relReload = null;
    target.imgReload = null;
    target.recommendClassify = null;
    target.recommendClassifyBg = null;
    target.mAttMainNotice = null;
    target.mNoticeType = null;
    target.recommendNoticeLl = null;

    // The listener holds the fragment, so it is removed before the reference is dropped. Otherwise
    // a later tap would still call onclicks on the unbound fragment.
    relReloadView.setOnClickListener(null);
    relReloadView = null;
  }
}
