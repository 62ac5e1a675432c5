/*
 * Connects LimitedFragment's view fields to views in its inflated layout and clears them again.
 * The constructor looks up each id in the source view and casts it to the field's type; Butter
 * Knife's findRequiredViewAsType throws, naming the field, when a view is missing. unbind nulls
 * every field, and a second call throws.
 */
package com.galnero.spend.yw.user.newedition.fragment.limited;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LimitedFragment_ViewBinding implements Unbinder {
  private LimitedFragment target;

  public LimitedFragment_ViewBinding(LimitedFragment target, View source) {
    this.target = target;

    // The view is cast to the raw ConvenientBanner class, so the String type of the field is not
    // checked here.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    target.recommendClassifyBg = Utils.findRequiredViewAsType(source, R.id.recommenClassifyLl, "field 'recommendClassifyBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LimitedFragment target = this.target;
    // this.target is cleared below, so a repeated unbind is reported instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rvTime = null;
    target.rvGoods = null;
    target.srlHome = null;
    target.recommendClassifyBg = null;
  }
}
