/*
 * Connects the five views of a today-recommend row to its holder fields by resource id and
 * releases them on unbind. Every lookup is required, so a layout missing any of these ids fails as
 * soon as the binding is constructed. Calling unbind a second time throws.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class TodayRecommendRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TodayRecommendRVAdapter.ViewHolder target;

  public TodayRecommendRVAdapter$ViewHolder_ViewBinding(TodayRecommendRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The divider is looked up as a plain View with no type check, unlike the other four fields,
    // which are cast to their declared types.
    target.viewVerticalDivider = Utils.findRequiredView(source, R.id.view_today_recommend_vertical_divider, "field 'viewVerticalDivider'");
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_today_recommend_base_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_today_recommend_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_todayrecommend_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.groupNormalItem = Utils.findRequiredViewAsType(source, R.id.group_today_recommend_normal_item, "field 'groupNormalItem'", Group.class);
  }

  @Override
  public void unbind() {
    TodayRecommendRVAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewVerticalDivider = null;
    target.ivGoodsPic = null;
    target.tvGoodsTitle = null;
    target.tvGoodsPrice = null;
    target.groupNormalItem = null;
  }
}
