/*
 * Binds the image and the name and price texts of a MallTodayRVAdapter.ViewHolder to their ids,
 * and nulls them on unbind.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MallTodayRVAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallTodayRVAdapter.ViewHolder target;

  @UiThread
  public MallTodayRVAdapter$ViewHolder_ViewBinding(MallTodayRVAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view type differs; the quoted field name goes into that
    // message.
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_mall_today, "field 'ivGoodsPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_mall_today_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_today_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallTodayRVAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; later calls find target null and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsPic = null;
    target.tvName = null;
    target.tvPrice = null;
  }
}
