/*
 * Connects GoodsDetailActivity's view fields to the views of a layout and wires up its clickable
 * views for ButterKnife. The constructor looks up each id in the source tree, checks and casts the
 * view to the field's type, and assigns it to the activity. Nine clickable views also get a
 * DebouncingOnClickListener that forwards to the activity's onclick, and each is kept in a
 * view7f... field so unbind can remove that listener later. unbind nulls the activity's bound
 * fields and detaches those listeners, and it may run only once. Any bound field read before the
 * constructor returns, or after unbind, is null.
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
import com.galnero.spend.yw.user.newedition.widget.ProgressView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private GoodsDetailActivity target;

  /**
   * View behind llSpeci. This field and the eight below exist only so unbind can detach their
   * click listeners.
   */
  private View view7f0904cb;

  /**
   * View behind btnAddCart.
   */
  private View view7f0900a0;

  /**
   * View behind ivShare.
   */
  private View view7f090356;

  /**
   * View behind llCollection.
   */
  private View view7f0904af;

  /**
   * View behind btnProduceDetailBuy.
   */
  private View view7f0900a2;

  /**
   * View behind llProductDetailClassify.
   */
  private View view7f090550;

  /**
   * View behind goodsDetailHint.
   */
  private View view7f090205;

  /**
   * Back icon view; it has no activity field.
   */
  private View view7f090354;

  /**
   * Address row view; it has no activity field.
   */
  private View view7f09054f;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content can be
    // found. Content must already be set on the window, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class. The quoted text names the field in that message, so a layout missing any
    // of these ids fails here rather than later with a null field.
    target.rlLimited = Utils.findRequiredViewAsType(source, R.id.rlLimited, "field 'rlLimited'", RelativeLayout.class);
    target.rlSpike = Utils.findRequiredViewAsType(source, R.id.rlSpike, "field 'rlSpike'", RelativeLayout.class);
    target.relFollowGoods = Utils.findRequiredViewAsType(source, R.id.rel_goods, "field 'relFollowGoods'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.tvBanners = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_banner, "field 'tvBanners'", TextView.class);
    target.imgDetail = Utils.findRequiredViewAsType(source, R.id.imgDetail, "field 'imgDetail'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tvMaxNum, "field 'tvMaxNum'", TextView.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tvMax, "field 'tvMax'", TextView.class);
    target.tvHotNum = Utils.findRequiredViewAsType(source, R.id.tvHotNum, "field 'tvHotNum'", TextView.class);
    target.tvPollenPrice = Utils.findRequiredViewAsType(source, R.id.tvPollenPrice, "field 'tvPollenPrice'", TextView.class);
    target.tvSpikePrice = Utils.findRequiredViewAsType(source, R.id.tvSpikePrice, "field 'tvSpikePrice'", TextView.class);
    // Clickable fields take two steps. findRequiredView fetches the view once, castView types it
    // for the field, and the same View object then gets the listener. The description names both
    // the field and the method, so an error points at both.
    view = Utils.findRequiredView(source, R.id.llSpeci, "field 'llSpeci' and method 'onclick'");
    target.llSpeci = Utils.castView(view, R.id.llSpeci, "field 'llSpeci'", LinearLayout.class);
    view7f0904cb = view;
    // The debouncing listener filters rapid repeat clicks before calling doClick. This anonymous
    // class captures target, so the view keeps a reference to the activity until unbind detaches
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same onclick. The view passed in is the only thing that
        // tells the click sources apart.
        target.onclick(v);
      }
    });
    target.relDetail = Utils.findRequiredViewAsType(source, R.id.relDetail, "field 'relDetail'", RelativeLayout.class);
    target.tvPollenHour = Utils.findRequiredViewAsType(source, R.id.tvPollenHour, "field 'tvPollenHour'", TextView.class);
    target.tvPollenMinute = Utils.findRequiredViewAsType(source, R.id.tvPollenMinute, "field 'tvPollenMinute'", TextView.class);
    target.tvPollenSecond = Utils.findRequiredViewAsType(source, R.id.tvPollenSecond, "field 'tvPollenSecond'", TextView.class);
    target.tvFollowPrice = Utils.findRequiredViewAsType(source, R.id.tvFollowPrice, "field 'tvFollowPrice'", TextView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tvDetailContent, "field 'tvDetailContent'", TextView.class);
    target.tvFlowerRmb = Utils.findRequiredViewAsType(source, R.id.tvFlowerRmb, "field 'tvFlowerRmb'", TextView.class);
    target.tvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tvGoodsOldPrice, "field 'tvGoodsOldPrice'", TextView.class);
    target.tvSpikeHour = Utils.findRequiredViewAsType(source, R.id.tvSpikeHour, "field 'tvSpikeHour'", TextView.class);
    target.tvSpikeMinute = Utils.findRequiredViewAsType(source, R.id.tvSpikeMinute, "field 'tvSpikeMinute'", TextView.class);
    target.tvSpikeSecond = Utils.findRequiredViewAsType(source, R.id.tvSpikeSecond, "field 'tvSpikeSecond'", TextView.class);
    target.tv_product_detail_address = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_address, "field 'tv_product_detail_address'", TextView.class);
    target.imgCollection = Utils.findRequiredViewAsType(source, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_product_detail_add_car, "field 'btnAddCart' and method 'onclick'");
    target.btnAddCart = Utils.castView(view, R.id.btn_product_detail_add_car, "field 'btnAddCart'", Button.class);
    view7f0900a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvService1 = Utils.findRequiredViewAsType(source, R.id.tvService1, "field 'tvService1'", TextView.class);
    target.tvService2 = Utils.findRequiredViewAsType(source, R.id.tvService2, "field 'tvService2'", TextView.class);
    target.tvService3 = Utils.findRequiredViewAsType(source, R.id.tvService3, "field 'tvService3'", TextView.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.llService, "field 'llService'", LinearLayout.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    // ProgressView is the app's own widget. The same type check applies, so the layout must
    // declare exactly this class or a subclass.
    target.progress_bar_h = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progress_bar_h'", ProgressView.class);
    target.tvGoodsNums = Utils.findRequiredViewAsType(source, R.id.tvGoodsNums, "field 'tvGoodsNums'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_classify, "field 'tvClassify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_share, "field 'ivShare' and method 'onclick'");
    target.ivShare = Utils.castView(view, R.id.iv_product_detail_tran_share, "field 'ivShare'", ImageView.class);
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCollection, "field 'llCollection' and method 'onclick'");
    target.llCollection = Utils.castView(view, R.id.llCollection, "field 'llCollection'", LinearLayout.class);
    view7f0904af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_detail_buy, "field 'btnProduceDetailBuy' and method 'onclick'");
    target.btnProduceDetailBuy = Utils.castView(view, R.id.btn_product_detail_buy, "field 'btnProduceDetailBuy'", Button.class);
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.rlGoodsDetailValue = Utils.findRequiredViewAsType(source, R.id.rlGoodsDetailValue, "field 'rlGoodsDetailValue'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_product_detail_classify, "field 'llProductDetailClassify' and method 'onclick'");
    target.llProductDetailClassify = Utils.castView(view, R.id.ll_product_detail_classify, "field 'llProductDetailClassify'", LinearLayout.class);
    view7f090550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.activityGoodsDetailLl = Utils.findRequiredViewAsType(source, R.id.activity_goods_detail_ll, "field 'activityGoodsDetailLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goods_detail_hint, "field 'goodsDetailHint' and method 'onclick'");
    target.goodsDetailHint = Utils.castView(view, R.id.goods_detail_hint, "field 'goodsDetailHint'", ImageView.class);
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvDeductionPrice = Utils.findRequiredViewAsType(source, R.id.tvDeductionPrice, "field 'tvDeductionPrice'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    // Bound only for its click: the description mentions no field, and the View is held only in
    // view7f090354.
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_back, "method 'onclick'");
    view7f090354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Also click-only. The address row's View is kept solely in view7f09054f.
    view = Utils.findRequiredView(source, R.id.ll_product_detail_address, "method 'onclick'");
    view7f09054f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind throws. Clearing this.target before the fields are nulled means a failure
    // partway through still marks the binding as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its view references once it is torn down.
    target.rlLimited = null;
    target.rlSpike = null;
    target.relFollowGoods = null;
    target.banner = null;
    target.tvBanners = null;
    target.imgDetail = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvMaxNum = null;
    target.tvMax = null;
    target.tvHotNum = null;
    target.tvPollenPrice = null;
    target.tvSpikePrice = null;
    target.llSpeci = null;
    target.relDetail = null;
    target.tvPollenHour = null;
    target.tvPollenMinute = null;
    target.tvPollenSecond = null;
    target.tvFollowPrice = null;
    target.tvDetailContent = null;
    target.tvFlowerRmb = null;
    target.tvGoodsOldPrice = null;
    target.tvSpikeHour = null;
    target.tvSpikeMinute = null;
    target.tvSpikeSecond = null;
    target.tv_product_detail_address = null;
    target.imgCollection = null;
    target.btnAddCart = null;
    target.tvService1 = null;
    target.tvService2 = null;
    target.tvService3 = null;
    target.llService = null;
    target.tvProgress = null;
    target.progress_bar_h = null;
    target.tvGoodsNums = null;
    target.tvClassify = null;
    target.ivShare = null;
    target.llCollection = null;
    target.btnProduceDetailBuy = null;
    target.rlGoodsDetailValue = null;
    target.llProductDetailClassify = null;
    target.activityGoodsDetailLl = null;
    target.goodsDetailHint = null;
    target.tvDeductionPrice = null;
    target.tvLabel = null;
    target.tvDeduction = null;

    // Removing each listener cuts the view's link to the anonymous listener, and through it to the
    // activity. These fields are set only when the constructor ran to the end.
    view7f0904cb.setOnClickListener(null);
    view7f0904cb = null;
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
    view7f0904af.setOnClickListener(null);
    view7f0904af = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f090550.setOnClickListener(null);
    view7f090550 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f090354.setOnClickListener(null);
    view7f090354 = null;
    view7f09054f.setOnClickListener(null);
    view7f09054f = null;
  }
}
