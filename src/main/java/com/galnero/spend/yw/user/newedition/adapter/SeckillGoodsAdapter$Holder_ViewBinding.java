/*
 * Binds the twelve views of a flash-sale goods row to the fields of SeckillGoodsAdapter.Holder by
 * resource id when it is constructed, and clears them again through unbind. Each lookup is
 * required and typed, so the row layout must contain every id with a compatible view class. Unbind
 * may run only once per binding.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.ProgressView;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

public class SeckillGoodsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. Unbind sets this to null, which marks the binding as cleared.
   */
  private SeckillGoodsAdapter.Holder target;

  public SeckillGoodsAdapter$Holder_ViewBinding(SeckillGoodsAdapter.Holder target, View source) {
    this.target = target;

    target.rImgGoods = Utils.findRequiredViewAsType(source, R.id.rimg_goods, "field 'rImgGoods'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.progress_bar_h = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progress_bar_h'", ProgressView.class);
    target.tv_seckill_goods_pro = Utils.findRequiredViewAsType(source, R.id.tv_seckill_goods_pro, "field 'tv_seckill_goods_pro'", TextView.class);
    // The field name and the id differ here: progressRl is found through progress_bar_rl. The
    // quoted string names the field in the error raised when the view is missing or has another
    // type.
    target.progressRl = Utils.findRequiredViewAsType(source, R.id.progress_bar_rl, "field 'progressRl'", RelativeLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llSpieck = Utils.findRequiredViewAsType(source, R.id.llSpieck, "field 'llSpieck'", RelativeLayout.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tvExpire, "field 'tvExpire'", TextView.class);
    target.tvBuying = Utils.findRequiredViewAsType(source, R.id.tvBuying, "field 'tvBuying'", TextView.class);
    target.tvSoon = Utils.findRequiredViewAsType(source, R.id.tvSoon, "field 'tvSoon'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvOriginalPrice, "field 'tvOriginalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local and nulling the field first makes a second unbind fail with
    // IllegalStateException instead of clearing twice.
    SeckillGoodsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row views be released even while the holder object
    // itself is still referenced.
    target.rImgGoods = null;
    target.tvName = null;
    target.tvContent = null;
    target.progress_bar_h = null;
    target.tv_seckill_goods_pro = null;
    target.progressRl = null;
    target.tvPrice = null;
    target.llSpieck = null;
    target.tvExpire = null;
    target.tvBuying = null;
    target.tvSoon = null;
    target.tvOriginalPrice = null;
  }
}
