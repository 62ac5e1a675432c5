/*
 * Looks up each view ProductDetailActivity needs by resource id and stores most of them in the
 * activity's fields. It attaches a debouncing click listener to seventeen of them, each forwarding
 * to the activity's onclick. The constructor must run once the content view exists, because every
 * lookup is required and throws on a missing or wrongly typed view. The seventeen private View
 * fields keep the clickable views, so unbind can clear the activity's fields and detach every
 * listener. unbind may run only once.
 */
package com.galnero.spend.yw.user.ui.product.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.NestedScrollView;

/**
 * Binds the views of ProductDetailActivity into its fields and routes its clickable views to its
 * single onclick handler. unbind releases them again.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null first and then treats that null
   * as its already-unbound flag.
   */
  private ProductDetailActivity target;

  /**
   * These fields exist only so unbind can remove each listener. Several of these views, such as
   * the buy and merchant buttons, are never stored on the activity at all.
   */
  private View ibtnBarRightView;
  private View btnProductDetailBuyView;
  private View btnProductDetailAddCarView;
  private View btnProductDetailMerchantView;
  private View btnProductDetailCarView;
  private View ivProductDetailGoView;
  private View ibtnBarLeftView;
  private View ivProductDetailTranBackView;
  private View ivProductDetailTranMessageView;
  private View ivProductDetailTranShareView;
  private View ibtnScanQrcodeView;
  private View llProductDetailServicesView;
  private View llProductDetailModelsView;
  private View llProductDetailClassifyView;
  private View btnProductDetailServiceView;
  private View rbCommentTopView;
  private View rbDetailTopView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs or the required lookups throw.
   */
  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view. Each lookup throws if the id is absent, and castView or
   * findRequiredViewAsType throws if the view has another class, so the layout and the field types
   * must agree.
   */
  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast into the activity field,
    // remembered in a private View field and then given its listener. The quoted description only
    // feeds the error message.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click's handling has
    // finished on the main thread, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final target parameter, not this.target, so it keeps calling
        // the same activity until unbind removes the listener from the view.
        target.onclick(p0);
      }
    });
    // Display-only views are just found and cast. They get no listener and need no private View
    // field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'onclick'");
    target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
    ibtnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_scan_qrcode, "field 'ibtnScanQRCode' and method 'onclick'");
    target.ibtnScanQRCode = Utils.castView(view, R.id.ibtn_scan_qrcode, "field 'ibtnScanQRCode'", ImageButton.class);
    ibtnScanQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The cast is to the app's own NestedScrollView class, not the AndroidX one, so the layout
    // must declare that exact class for the lookup to pass.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'scrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.cb_product_detail_banner, "field 'banner'", ConvenientBanner.class);
    target.tvBanners = Utils.findRequiredViewAsType(source, R.id.btn_product_detail_banner, "field 'tvBanners'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_product_banner, "field 'ivBanner'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_now_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_detail_express, "field 'tvFreight'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_detail_sale, "field 'tvSale'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_detail_place, "field 'tvPlace'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_integral, "field 'tvIntegral'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_services, "field 'tvService'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_merchant, "field 'tvBusinessName'", TextView.class);
    target.tvStar = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_star, "field 'tvStar'", TextView.class);
    target.ivBusinessLogo = Utils.findRequiredViewAsType(source, R.id.iv_product_detail_logo, "field 'ivBusinessLogo'", ImageView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_all_product, "field 'tvProductCount'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_collect, "field 'tvCollectCount'", TextView.class);
    target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_all_sale, "field 'tvSaleCount'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_classify, "field 'tvClassify'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_models, "field 'tvModel'", TextView.class);
    // The id rg_product_detail lands in a LinearLayout field named linDetail, while rgDetail takes
    // rg_product_detail_title. The id and the field name decide the pairing, not any resemblance
    // between them.
    target.linDetail = Utils.findRequiredViewAsType(source, R.id.rg_product_detail, "field 'linDetail'", LinearLayout.class);
    target.rgDetail = Utils.findRequiredViewAsType(source, R.id.rg_product_detail_title, "field 'rgDetail'", RadioGroup.class);
    target.rbDetail = Utils.findRequiredViewAsType(source, R.id.rb_product_detail_pic, "field 'rbDetail'", RadioButton.class);
    target.rbComment = Utils.findRequiredViewAsType(source, R.id.rb_product_detail_comment, "field 'rbComment'", RadioButton.class);
    // The two top radio buttons are click targets and so keep a private View field, unlike
    // rbDetail and rbComment above, which are only bound.
    view = Utils.findRequiredView(source, R.id.rb_detail_top, "field 'btnDetail' and method 'onclick'");
    target.btnDetail = Utils.castView(view, R.id.rb_detail_top, "field 'btnDetail'", RadioButton.class);
    rbDetailTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_comment_top, "field 'btnComment' and method 'onclick'");
    target.btnComment = Utils.castView(view, R.id.rb_comment_top, "field 'btnComment'", RadioButton.class);
    rbCommentTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The cart views are cast to TextView even though their ids start with btn. castView accepts
    // any subclass of TextView, so a Button in the layout also passes.
    view = Utils.findRequiredView(source, R.id.btn_product_detail_car, "field 'tvCar' and method 'onclick'");
    target.tvCar = Utils.castView(view, R.id.btn_product_detail_car, "field 'tvCar'", TextView.class);
    btnProductDetailCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_detail_add_car, "field 'tvJoinCar' and method 'onclick'");
    target.tvJoinCar = Utils.castView(view, R.id.btn_product_detail_add_car, "field 'tvJoinCar'", TextView.class);
    btnProductDetailAddCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Both RecyclerViews are only bound; this binding sets no adapter or layout manager on them.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product_detail, "field 'rvProduct'", RecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_detail_comment, "field 'rvComment'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_product_top, "field 'rlTop'", RelativeLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_detail_top, "field 'llTop'", LinearLayout.class);
    // rltop and rlTop differ only in case yet hold different views: rl_product_detail_banner here
    // and rl_product_top above.
    target.rltop = Utils.findRequiredViewAsType(source, R.id.rl_product_detail_banner, "field 'rltop'", RelativeLayout.class);
    // From here on, each view is a click target only. It is found, kept in a private field for
    // unbind and given the listener, but no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_product_detail_buy, "method 'onclick'");
    btnProductDetailBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_detail_merchant, "method 'onclick'");
    btnProductDetailMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_go, "method 'onclick'");
    ivProductDetailGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_back, "method 'onclick'");
    ivProductDetailTranBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_message, "method 'onclick'");
    ivProductDetailTranMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_share, "method 'onclick'");
    ivProductDetailTranShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_detail_services, "method 'onclick'");
    llProductDetailServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_detail_models, "method 'onclick'");
    llProductDetailModelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_detail_classify, "method 'onclick'");
    llProductDetailClassifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_detail_service, "method 'onclick'");
    btnProductDetailServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this method, or the activity's
   * fields and the click listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying the target into a local and nulling the field before any clearing makes a second
    // call throw instead of clearing twice.
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the activity, so the activity no longer
    // references views from the released layout.
    target.ibtnBarLeft = null;
    target.tvName = null;
    target.ibtnBarRight = null;
    target.ibtnScanQRCode = null;
    target.scrollView = null;
    target.banner = null;
    target.tvBanners = null;
    target.ivBanner = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvFreight = null;
    target.tvSale = null;
    target.tvPlace = null;
    target.tvIntegral = null;
    target.tvService = null;
    target.tvBusinessName = null;
    target.tvStar = null;
    target.ivBusinessLogo = null;
    target.tvProductCount = null;
    target.tvCollectCount = null;
    target.tvSaleCount = null;
    target.tvClassify = null;
    target.tvModel = null;
    target.linDetail = null;
    target.rgDetail = null;
    target.rbDetail = null;
    target.rbComment = null;
    target.btnDetail = null;
    target.btnComment = null;
    target.tvCar = null;
    target.tvJoinCar = null;
    target.rvProduct = null;
    target.rvComment = null;
    target.rlTop = null;
    target.llTop = null;
    target.rltop = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity. The order differs from binding, but that does not matter because each view is
    // handled on its own.
    ibtnBarRightView.setOnClickListener(null);
    ibtnBarRightView = null;
    btnProductDetailBuyView.setOnClickListener(null);
    btnProductDetailBuyView = null;
    btnProductDetailAddCarView.setOnClickListener(null);
    btnProductDetailAddCarView = null;
    btnProductDetailMerchantView.setOnClickListener(null);
    btnProductDetailMerchantView = null;
    btnProductDetailCarView.setOnClickListener(null);
    btnProductDetailCarView = null;
    ivProductDetailGoView.setOnClickListener(null);
    ivProductDetailGoView = null;
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ivProductDetailTranBackView.setOnClickListener(null);
    ivProductDetailTranBackView = null;
    ivProductDetailTranMessageView.setOnClickListener(null);
    ivProductDetailTranMessageView = null;
    ivProductDetailTranShareView.setOnClickListener(null);
    ivProductDetailTranShareView = null;
    ibtnScanQrcodeView.setOnClickListener(null);
    ibtnScanQrcodeView = null;
    llProductDetailServicesView.setOnClickListener(null);
    llProductDetailServicesView = null;
    llProductDetailModelsView.setOnClickListener(null);
    llProductDetailModelsView = null;
    llProductDetailClassifyView.setOnClickListener(null);
    llProductDetailClassifyView = null;
    btnProductDetailServiceView.setOnClickListener(null);
    btnProductDetailServiceView = null;
    rbCommentTopView.setOnClickListener(null);
    rbCommentTopView = null;
    rbDetailTopView.setOnClickListener(null);
    rbDetailTopView = null;
  }
}
