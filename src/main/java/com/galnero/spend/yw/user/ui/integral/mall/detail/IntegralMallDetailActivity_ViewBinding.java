/*
 * Wires the views of the integral mall detail screen into IntegralMallDetailActivity and tears
 * that wiring down again. The two-argument constructor looks up each required view under the given
 * root and stores it in a field of the target. For nine of those views it also installs a
 * debouncing click listener that forwards to target.onclick. The nine clickable views are kept in
 * fields here so that unbind can detach their listeners and drop every reference. unbind must run
 * once, after binding, and a second call throws.
 */
package com.galnero.spend.yw.user.ui.integral.mall.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.galnero.spend.yw.user.widget.CustomScrollView;

public class IntegralMallDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views; it is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private IntegralMallDetailActivity target;

  /**
   * Views that carry a click listener, kept so unbind can remove each listener; otherwise the
   * listeners, which capture target, would keep the activity reachable from its views.
   */
  private View barLeftView;
  private View barRightView;
  private View modelsView;
  private View tranBackView;
  private View tranMessageView;
  private View serviceView;
  private View classifyView;
  private View servicesView;
  private View buyView;

  /**
   * Binds against the activity's decor view, so every id is searched across the whole window; call
   * only after the content view has been set, or the required lookups throw.
   */
  @UiThread
  public IntegralMallDetailActivity_ViewBinding(IntegralMallDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view found under source; each lookup is required, so a layout missing any of these
   * ids makes Utils throw with the quoted description naming the field or method.
   */
  @UiThread
  public IntegralMallDetailActivity_ViewBinding(final IntegralMallDetailActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, the view is found once untyped, then
    // cast to the field type; the same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    barLeftView = view;
    // The debouncing listener ignores a repeat click arriving before the previous one has been
    // handled, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Plain field bindings are found and cast in one call and get no listener, so unbind only
    // nulls them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.ibtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.ibtn_scan_qrcode, "field 'ibtnScanQRCode'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'onclick'");
    target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
    barRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_detail_top, "field 'llTop'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.cb_product_detail_banner, "field 'banner'", ConvenientBanner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_detail, "field 'scrollView'", CustomScrollView.class);
    target.linDetail = Utils.findRequiredViewAsType(source, R.id.rg_product_detail, "field 'linDetail'", LinearLayout.class);
    target.tvBanners = Utils.findRequiredViewAsType(source, R.id.btn_product_detail_banner, "field 'tvBanners'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_name, "field 'tvProductName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_now_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_detail_express, "field 'tvFreight'", TextView.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_detail_sale, "field 'tvSale'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_detail_place, "field 'tvPlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_detail_models, "field 'tvModel' and method 'onclick'");
    target.tvModel = Utils.castView(view, R.id.tv_product_detail_models, "field 'tvModel'", TextView.class);
    modelsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_classify, "field 'tvClassify'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_integral_mall_detail_pics, "field 'rv'", RecyclerView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_mall_top, "field 'rlTop'", RelativeLayout.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_services, "field 'tvService'", TextView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_product_banner, "field 'ivBanner'", ImageView.class);
    // From here the views are click-only: the activity has no field for them, so they are held
    // solely by this binding. All of them dispatch to the same onclick, which receives the clicked
    // view as its argument.
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_back, "method 'onclick'");
    tranBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_message, "method 'onclick'");
    tranMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_integral_mall_detail_service, "method 'onclick'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_detail_classify, "method 'onclick'");
    classifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_detail_services, "method 'onclick'");
    servicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_product_detail_buy, "method 'onclick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Releases the binding by nulling the activity's view fields first, then detaching and
   * forgetting each click listener; CallSuper requires any overriding binding to still run this
   * cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    IntegralMallDetailActivity target = this.target;
    // Guards against a double unbind, since after the first call target is null and the listener
    // fields below are null too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind hits the guard above even if a step
    // below throws.
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.ibtnScanQRCode = null;
    target.ibtnBarRight = null;
    target.llTop = null;
    target.banner = null;
    target.scrollView = null;
    target.linDetail = null;
    target.tvBanners = null;
    target.tvProductName = null;
    target.tvPrice = null;
    target.tvOriginalPrice = null;
    target.tvFreight = null;
    target.tvSale = null;
    target.tvPlace = null;
    target.tvModel = null;
    target.tvClassify = null;
    target.rv = null;
    target.rlTop = null;
    target.tvService = null;
    target.ivBanner = null;

    // Setting the listener to null breaks the link from each view back to the activity captured in
    // the listener.
    barLeftView.setOnClickListener(null);
    barLeftView = null;
    barRightView.setOnClickListener(null);
    barRightView = null;
    modelsView.setOnClickListener(null);
    modelsView = null;
    tranBackView.setOnClickListener(null);
    tranBackView = null;
    tranMessageView.setOnClickListener(null);
    tranMessageView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    classifyView.setOnClickListener(null);
    classifyView = null;
    servicesView.setOnClickListener(null);
    servicesView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
