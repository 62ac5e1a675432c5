/*
 * Connects MerchantDetailActivity's annotated fields and its onClick method to the views of a
 * layout. The constructor looks up each required view in the given root, casts it into the
 * matching activity field, and attaches debounced click listeners that all forward to the single
 * onClick. Some ids are bound only for clicks and are kept in this object's own fields. unbind
 * clears the activity fields, detaches every listener and can run once; a second call throws.
 */
package com.galnero.spend.yw.user.ui.merchant.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.CustomScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private MerchantDetailActivity target;

  /**
   * These references exist only so unbind can detach the listeners it installed.
   */
  private View ibtnBarLeftView;
  private View ibtnBarRightView;
  private View tvCollectView;
  private View ivBackView;
  private View ivLicenseView;
  private View tvCallPhoneView;
  private View llStoreBillView;
  private View tvHotelLocationView;
  private View ivTranBackView;
  private View ivTranMessageView;

  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantDetailActivity_ViewBinding(final MerchantDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent from the layout. castView throws when the view has a different type.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding, so a double tap does
    // not, for example, open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The scan button is bound as a field but gets no click listener here.
    target.ibtnScanQRCode = Utils.findRequiredViewAsType(source, R.id.ibtn_scan_qrcode, "field 'ibtnScanQRCode'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'onClick'");
    target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
    ibtnBarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl_hotel_detail, "field 'srl'", SmartRefreshLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_product_top, "field 'rlTop'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_merchant_logo, "field 'ivLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detail_name, "field 'tvName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_star, "field 'ratingBar'", RatingBar.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_merchant_detail_sale, "field 'tvSale'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_merchant_favorite, "field 'tvCollect' and method 'onClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_merchant_favorite, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_hotel_detail, "field 'scrollView'", CustomScrollView.class);
    target.RgDetail = Utils.findRequiredViewAsType(source, R.id.rg_product_detail, "field 'RgDetail'", RadioGroup.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_detail_top, "field 'llTop'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_product_detail_tran_share, "field 'ivShare'", ImageView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_hotel_detail_pic, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_hotel_detail_pic, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvImgs = Utils.findRequiredViewAsType(source, R.id.tv_hotel_detail_pic, "field 'tvImgs'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_store_remark, "field 'tvRemark'", TextView.class);
    target.llPics = Utils.findRequiredViewAsType(source, R.id.ll_store_pics, "field 'llPics'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onClick'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only views: the activity has no field for them, so only this binding holds the
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'onClick'");
    tvCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_store_bill, "method 'onClick'");
    llStoreBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hotel_location, "method 'onClick'");
    tvHotelLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_back, "method 'onClick'");
    ivTranBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id here must be one of those in the activity's @OnClick list, or its onClick switch
    // falls to the default and does nothing.
    view = Utils.findRequiredView(source, R.id.iv_product_detail_tran_message, "method 'onClick'");
    ivTranMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so the activity no longer holds the views after
    // unbinding.
    target.ibtnBarLeft = null;
    target.ibtnScanQRCode = null;
    target.ibtnBarRight = null;
    target.srl = null;
    target.rlTop = null;
    target.ivLogo = null;
    target.tvName = null;
    target.ratingBar = null;
    target.tvSale = null;
    target.tvAddress = null;
    target.tvCollect = null;
    target.scrollView = null;
    target.RgDetail = null;
    target.llTop = null;
    target.ivShare = null;
    target.tvTopName = null;
    target.ivBack = null;
    target.tvImgs = null;
    target.tvRemark = null;
    target.llPics = null;
    target.ivLicense = null;

    // Each listener captures the activity, so removing them drops the views' reference back to it.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    ibtnBarRightView.setOnClickListener(null);
    ibtnBarRightView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    llStoreBillView.setOnClickListener(null);
    llStoreBillView = null;
    tvHotelLocationView.setOnClickListener(null);
    tvHotelLocationView = null;
    ivTranBackView.setOnClickListener(null);
    ivTranBackView = null;
    ivTranMessageView.setOnClickListener(null);
    ivTranMessageView = null;
  }
}
