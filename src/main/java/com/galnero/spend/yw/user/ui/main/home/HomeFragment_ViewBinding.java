/*
 * Binds the home fragment's layout to its fields and click handling. The constructor looks up each
 * view by ID in the given root, casts it to the field's declared type and stores it on the target.
 * Seven of those views also get a debouncing listener that forwards to target.onViewClicked. The
 * raw references to those seven views are kept so unbind can detach their listeners. A missing ID
 * or a wrong widget type fails at bind time. unbind nulls every target field and throws if it is
 * called a second time.
 */
package com.galnero.spend.yw.user.ui.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Keeps the raw clicked view so unbind can clear its listener; the six fields below follow the
   * same pattern.
   */
  private View ibtnBarLeftView;
  private View tvSearchBoxView;
  private View ibtnScanQRCodeView;
  private View ibtnBarRightView;
  private View ivToTopView;
  private View ivBtnHomeShareView;
  private View ivShowActivityView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view; each one is copied into its holder field before the next
    // lookup overwrites this variable.
    View view;
    // Throws IllegalStateException if the ID is absent from source, using the description string
    // to name the field and method; the cast on the next line throws likewise if the widget is not
    // an ImageButton.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onViewClicked'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // All seven listeners call the same onViewClicked, so the target must tell clicks apart by the
    // clicked view, for example by its ID. DebouncingOnClickListener shares one enabled flag
    // across instances, so a second click on any bound view before the main thread's next loop
    // pass is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_box, "field 'tvSearchBox' and method 'onViewClicked'");
    target.tvSearchBox = Utils.castView(view, R.id.tv_search_box, "field 'tvSearchBox'", TextView.class);
    tvSearchBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_scan_qrcode, "field 'ibtnScanQRCode' and method 'onViewClicked'");
    target.ibtnScanQRCode = Utils.castView(view, R.id.ibtn_scan_qrcode, "field 'ibtnScanQRCode'", ImageButton.class);
    ibtnScanQRCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'onViewClicked'");
    target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
    ibtnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views from here on are plain lookups with no listener; findRequiredViewAsType does the
    // required lookup and the typed cast in one call.
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    target.rvHomeSort = Utils.findRequiredViewAsType(source, R.id.rv_home_sort, "field 'rvHomeSort'", RecyclerView.class);
    target.llTodayRecommend = Utils.findRequiredViewAsType(source, R.id.ll_today_recommend, "field 'llTodayRecommend'", LinearLayout.class);
    target.rvTodayRecommend = Utils.findRequiredViewAsType(source, R.id.rv_today_recommend, "field 'rvTodayRecommend'", RecyclerView.class);
    target.llHotRecommend = Utils.findRequiredViewAsType(source, R.id.ll_hot_recommend, "field 'llHotRecommend'", RelativeLayout.class);
    target.rvHotRecommend = Utils.findRequiredViewAsType(source, R.id.rv_hot_recommend, "field 'rvHotRecommend'", RecyclerView.class);
    target.llFeaturedBrand = Utils.findRequiredViewAsType(source, R.id.ll_featured_brand, "field 'llFeaturedBrand'", RelativeLayout.class);
    target.ivFeatureTop = Utils.findRequiredViewAsType(source, R.id.iv_featured_top, "field 'ivFeatureTop'", ImageView.class);
    target.rvFeaturedBrand = Utils.findRequiredViewAsType(source, R.id.rv_featured_brand, "field 'rvFeaturedBrand'", RecyclerView.class);
    target.llDiscountSale = Utils.findRequiredViewAsType(source, R.id.ll_discount_sale, "field 'llDiscountSale'", LinearLayout.class);
    target.rvDiscountSale = Utils.findRequiredViewAsType(source, R.id.rv_discount_sale, "field 'rvDiscountSale'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.ivTodayRecommend = Utils.findRequiredViewAsType(source, R.id.iv_today_recommend_base_pic, "field 'ivTodayRecommend'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.home_top, "field 'rl'", FrameLayout.class);
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.vf_home, "field 'viewFlipper'", ViewFlipper.class);
    target.rvShare = Utils.findRequiredViewAsType(source, R.id.rv_share_area, "field 'rvShare'", RecyclerView.class);
    // The to-top view is bound in the middle of the plain lookups but gets a listener like the bar
    // buttons, and it is one of the seven cleared in unbind.
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivTop' and method 'onViewClicked'");
    target.ivTop = Utils.castView(view, R.id.iv_to_top, "field 'ivTop'", ImageView.class);
    ivToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'scrollView'", ScrollView.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_home_top, "field 'flTop'", FrameLayout.class);
    target.ivHotTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_hot_back, "field 'ivHotTitleBack'", ImageView.class);
    target.ivShareTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_home_share, "field 'ivShareTitleBack'", ImageView.class);
    target.ivTodayTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_home_today, "field 'ivTodayTitleBack'", ImageView.class);
    target.ivFeaturedTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_featured_back, "field 'ivFeaturedTitleBack'", ImageView.class);
    target.ivDiscountTitleBack = Utils.findRequiredViewAsType(source, R.id.iv_discount_back, "field 'ivDiscountTitleBack'", ImageView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_home_sort, "field 'llSort'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_vlf_home, "field 'llMessage'", LinearLayout.class);
    // Looked up by the iv_btn_home_share ID but cast to TextView, so the layout must declare a
    // TextView or a subclass there or binding throws.
    view = Utils.findRequiredView(source, R.id.iv_btn_home_share, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.iv_btn_home_share, "field 'tvMore'", TextView.class);
    ivBtnHomeShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // header and footer are bound by ID like the other plain views, with no listener.
    target.header = Utils.findRequiredViewAsType(source, R.id.ch_header_home, "field 'header'", ClassicsHeader.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.cf_footer_home, "field 'footer'", ClassicsFooter.class);
    view = Utils.findRequiredView(source, R.id.iv_show_activity, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.iv_show_activity, "field 'ivShow'", ImageView.class);
    ivShowActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_home_message, "field 'ivMessage'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_home_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivHotBack = Utils.findRequiredViewAsType(source, R.id.iv_hot_other_back, "field 'ivHotBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // The null target is the already-unbound marker, so a second call fails here before touching
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself no longer references the fragment.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree, so fragment
    // code running after this sees null views.
    target.ibtnBarLeft = null;
    target.tvSearchBox = null;
    target.ibtnScanQRCode = null;
    target.ibtnBarRight = null;
    target.srlHome = null;
    target.rvHomeSort = null;
    target.llTodayRecommend = null;
    target.rvTodayRecommend = null;
    target.llHotRecommend = null;
    target.rvHotRecommend = null;
    target.llFeaturedBrand = null;
    target.ivFeatureTop = null;
    target.rvFeaturedBrand = null;
    target.llDiscountSale = null;
    target.rvDiscountSale = null;
    target.banner = null;
    target.ivTodayRecommend = null;
    target.rl = null;
    target.viewFlipper = null;
    target.rvShare = null;
    target.ivTop = null;
    target.scrollView = null;
    target.flTop = null;
    target.ivHotTitleBack = null;
    target.ivShareTitleBack = null;
    target.ivTodayTitleBack = null;
    target.ivFeaturedTitleBack = null;
    target.ivDiscountTitleBack = null;
    target.llShare = null;
    target.llSort = null;
    target.llMessage = null;
    target.tvMore = null;
    target.header = null;
    target.footer = null;
    target.ivShow = null;
    target.ivMessage = null;
    target.llBottom = null;
    target.ivHotBack = null;

    // Listeners are removed through the stored raw views because the target fields were just
    // nulled. Each listener captures target, so leaving one in place would keep the fragment
    // reachable from its view.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvSearchBoxView.setOnClickListener(null);
    tvSearchBoxView = null;
    ibtnScanQRCodeView.setOnClickListener(null);
    ibtnScanQRCodeView = null;
    ibtnBarRightView.setOnClickListener(null);
    ibtnBarRightView = null;
    ivToTopView.setOnClickListener(null);
    ivToTopView = null;
    ivBtnHomeShareView.setOnClickListener(null);
    ivBtnHomeShareView = null;
    ivShowActivityView.setOnClickListener(null);
    ivShowActivityView = null;
  }
}
