/*
 * Binds the views of an order preview screen into GasPreviewOrdersActivity: price and address
 * texts, the card's image and name, the agreement checkbox, and two nectar checkboxes with their
 * containers. Five views forward clicks to the activity's single onViewClicked through debouncing
 * listeners: the coupon price, the no-address and address containers, a view at a numeric id kept
 * as backView, and tv_to_pay. unbind clears the activity's fields and removes those listeners, and
 * it throws if called twice.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class GasPreviewOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone.
   */
  private GasPreviewOrdersActivity target;

  /**
   * The five View fields below exist only so unbind can detach their click listeners.
   */
  private View couponPriceView;

  private View noAddressView;

  private View addressView;

  private View backView;

  private View toPayView;

  /**
   * Searches the whole window through its decor view, so it must run after the layout is set.
   */
  public GasPreviewOrdersActivity_ViewBinding(GasPreviewOrdersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException naming the field when the id is absent or the view
   * has another type. The layout and these fields must therefore change together.
   */
  public GasPreviewOrdersActivity_ViewBinding(final GasPreviewOrdersActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_card_price, "field 'tvCardPrice'", TextView.class);
    // tv_coupon_price is both a display field and a click target. The same found view feeds the
    // cast and the stored listener reference.
    view = Utils.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice' and method 'onViewClicked'");
    target.tvCouponPrice = Utils.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    couponPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field names and ids differ here: cbNectar binds cb_nectar_price and cbNectarDeposit binds
    // cb_nectar_price_deposit. Renaming either id means editing this line.
    target.cbNectar = Utils.findRequiredViewAsType(source, R.id.cb_nectar_price, "field 'cbNectar'", CheckBox.class);
    target.cbNectarDeposit = Utils.findRequiredViewAsType(source, R.id.cb_nectar_price_deposit, "field 'cbNectarDeposit'", CheckBox.class);
    target.rivCard = Utils.findRequiredViewAsType(source, R.id.riv_card, "field 'rivCard'", ImageView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvGoodsCardPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_card_price, "field 'tvGoodsCardPrice'", TextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'tvCardTitle'", TextView.class);
    target.tvNectar = Utils.findRequiredViewAsType(source, R.id.tv_nectar, "field 'tvNectar'", TextView.class);
    target.tvNectarDeposit = Utils.findRequiredViewAsType(source, R.id.tv_nectar_deposit, "field 'tvNectarDeposit'", TextView.class);
    target.clNectar = Utils.findRequiredViewAsType(source, R.id.cl_nectar, "field 'clNectar'", ConstraintLayout.class);
    target.clNectarDeposit = Utils.findRequiredViewAsType(source, R.id.cl_nectar_deposit, "field 'clNectarDeposit'", ConstraintLayout.class);
    // Both address containers share onViewClicked, so the activity tells them apart by id. Which
    // of the two is shown is not decided here.
    view = Utils.findRequiredView(source, R.id.cl_no_address, "field 'clNoAddress' and method 'onViewClicked'");
    target.clNoAddress = Utils.castView(view, R.id.cl_no_address, "field 'clNoAddress'", ConstraintLayout.class);
    noAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_address, "field 'clAddress' and method 'onViewClicked'");
    target.clAddress = Utils.castView(view, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found by a numeric id. The activity gets no field for this view or for tv_to_pay below, so
    // backView and toPayView are the only references to them.
    view = Utils.findRequiredView(source, 2131298380, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "method 'onViewClicked'");
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GasPreviewOrdersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release the views. Any later read of these fields sees
    // null.
    target.tvTitle = null;
    target.tvMoney = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvDefault = null;
    target.tvAddress = null;
    target.tvGoodsPrice = null;
    target.tvCardPrice = null;
    target.tvCouponPrice = null;
    target.cbNectar = null;
    target.cbNectarDeposit = null;
    target.rivCard = null;
    target.tvCardName = null;
    target.tvGoodsCardPrice = null;
    target.cbAgreement = null;
    target.tvCardTitle = null;
    target.tvNectar = null;
    target.tvNectarDeposit = null;
    target.clNectar = null;
    target.clNectarDeposit = null;
    target.clNoAddress = null;
    target.clAddress = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous class holds.
    couponPriceView.setOnClickListener(null);
    couponPriceView = null;
    noAddressView.setOnClickListener(null);
    noAddressView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    backView.setOnClickListener(null);
    backView = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
  }
}
