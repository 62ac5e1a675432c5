/*
 * Connects JdGoodsDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view id in the source view, casts the view to the field's type and
 * stores it on the activity. Four of the views also get a debouncing click listener that forwards
 * to onViewClicked. The binding keeps its own references to those four views so unbind can detach
 * their listeners after clearing the activity's fields. unbind can succeed only once per binding.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;

public class JdGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private JdGoodsDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the three fields below serve the
   * same purpose for the back, message and share views.
   */
  private View viewBuy;

  private View viewBack;

  private View viewMessage;

  private View viewShare;

  /**
   * Binds against the activity's window decor view, so the layout must already be set on the
   * window before this runs.
   */
  public JdGoodsDetailActivity_ViewBinding(JdGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an exception naming the field when the id is absent or the
   * view has the wrong type; the quoted descriptions exist for those messages.
   */
  public JdGoodsDetailActivity_ViewBinding(final JdGoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into its field, saved for unbind, then
    // given a listener.
    View view;
    target.cbJdGoods = Utils.findRequiredViewAsType(source, R.id.cb_jd_goods, "field 'cbJdGoods'", ConvenientBanner.class);
    target.tvProductDetailBanner = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_banner, "field 'tvProductDetailBanner'", TextView.class);
    target.rlJdGoodsBanner = Utils.findRequiredViewAsType(source, R.id.rl_jd_goods_banner, "field 'rlJdGoodsBanner'", RelativeLayout.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsContent = Utils.findRequiredViewAsType(source, R.id.tv_goods_content, "field 'tvGoodsContent'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tvMaxNum, "field 'tvMaxNum'", TextView.class);
    target.goodsDetailHint = Utils.findRequiredViewAsType(source, R.id.goods_detail_hint, "field 'goodsDetailHint'", ImageView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tv_sold, "field 'tvSold'", TextView.class);
    target.rlGoodsDetailValue = Utils.findRequiredViewAsType(source, R.id.rlGoodsDetailValue, "field 'rlGoodsDetailValue'", RelativeLayout.class);
    target.llJdGoodsDetail = Utils.findRequiredViewAsType(source, R.id.ll_jd_goods_detail, "field 'llJdGoodsDetail'", LinearLayout.class);
    // The description names both the field and the method, because this view feeds both the buy
    // button field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_product_detail_buy, "field 'btnProductDetailBuy' and method 'onViewClicked'");
    target.btnProductDetailBuy = Utils.castView(view, R.id.btn_product_detail_buy, "field 'btnProductDetailBuy'", Button.class);
    viewBuy = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once; the clicked view is passed through so the activity can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_back, "field 'ivProductDetailTranBack' and method 'onViewClicked'");
    target.ivProductDetailTranBack = Utils.castView(view, R.id.iv_product_detail_tran_back, "field 'ivProductDetailTranBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_message, "field 'ivProductDetailTranMessage' and method 'onViewClicked'");
    target.ivProductDetailTranMessage = Utils.castView(view, R.id.iv_product_detail_tran_message, "field 'ivProductDetailTranMessage'", ImageView.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_share, "field 'ivProductDetailTranShare' and method 'onViewClicked'");
    target.ivProductDetailTranShare = Utils.castView(view, R.id.iv_product_detail_tran_share, "field 'ivProductDetailTranShare'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlProductTop = Utils.findRequiredViewAsType(source, R.id.rl_product_top, "field 'rlProductTop'", RelativeLayout.class);
    target.relDetail = Utils.findRequiredViewAsType(source, R.id.relDetail, "field 'relDetail'", RelativeLayout.class);
  }

  /**
   * Clears in a fixed order: first the activity reference, so a repeat call throws, then every
   * view field, then the listeners on the four clickable views.
   */
  @Override
  public void unbind() {
    JdGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbJdGoods = null;
    target.tvProductDetailBanner = null;
    target.rlJdGoodsBanner = null;
    target.tvCurrentPrice = null;
    target.tvOriginalPrice = null;
    target.tvGoodsName = null;
    target.tvGoodsContent = null;
    target.tvMax = null;
    target.tvMaxNum = null;
    target.goodsDetailHint = null;
    target.tvSold = null;
    target.rlGoodsDetailValue = null;
    target.llJdGoodsDetail = null;
    target.btnProductDetailBuy = null;
    target.ivProductDetailTranBack = null;
    target.ivProductDetailTranMessage = null;
    target.ivProductDetailTranShare = null;
    target.rlProductTop = null;
    target.relDetail = null;

    // Listeners are removed because each one captures the target activity; if they stayed, the
    // views would keep the activity reachable.
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
