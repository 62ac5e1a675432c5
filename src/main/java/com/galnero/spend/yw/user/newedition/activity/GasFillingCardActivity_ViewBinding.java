/*
 * Wires the views of a card purchase screen into GasFillingCardActivity and routes every clickable
 * one to the activity's single onViewClicked handler. The constructor looks up each id under a
 * root view, casts it, and writes it into the activity's field. For clickable ids it also keeps
 * the view in a private field of its own and attaches a debouncing listener. unbind reverses this:
 * it clears the activity's fields, then strips and drops each stored listener view. It may run
 * only once per binding.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class GasFillingCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and the clicks. unbind sets it to null, and that is how a
   * second unbind call is detected.
   */
  private GasFillingCardActivity target;

  /**
   * Each of the twelve View fields from here down holds a view that got a click listener, so
   * unbind can remove that listener. Views bound only for display need no such field.
   */
  private View purchaseRecordView;

  private View haveCardView;

  private View noCardView;

  private View cartTypeZhongShiYouView;

  private View cartTypeZhongShiHuaView;

  private View currentCardView;

  private View tv500View;

  private View tv1000View;

  private View tv2000View;

  private View toPayView;

  private View backView;

  private View explainView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole window. The
   * layout must already be inflated, or the first lookup fails.
   */
  public GasFillingCardActivity_ViewBinding(GasFillingCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first missing id or wrong type throws IllegalStateException
   * carrying the quoted description. The activity is then left with only the fields bound up to
   * that point.
   */
  public GasFillingCardActivity_ViewBinding(final GasFillingCardActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found as a plain View first so the same reference can
    // be cast into the target field and also kept for listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_purchase_record, "field 'tvPurchaseRecord' and method 'onViewClicked'");
    target.tvPurchaseRecord = Utils.castView(view, R.id.tv_purchase_record, "field 'tvPurchaseRecord'", TextView.class);
    purchaseRecordView = view;
    // The debouncing listener drops a repeat click that arrives before the main thread has
    // re-enabled clicks, so a double tap does not run onViewClicked twice. The tapped view is
    // passed on so the activity can tell the ids apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are not clickable are found and cast in one step and need no private field.
    target.tvHaveCard = Utils.findRequiredViewAsType(source, R.id.tv_have_card, "field 'tvHaveCard'", TextView.class);
    target.ivHaveCard = Utils.findRequiredViewAsType(source, R.id.iv_have_card, "field 'ivHaveCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_have_card, "field 'rlHaveCard' and method 'onViewClicked'");
    target.rlHaveCard = Utils.castView(view, R.id.rl_have_card, "field 'rlHaveCard'", ConstraintLayout.class);
    haveCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoCard = Utils.findRequiredViewAsType(source, R.id.tv_no_card, "field 'tvNoCard'", TextView.class);
    target.ivNoCard = Utils.findRequiredViewAsType(source, R.id.iv_no_card, "field 'ivNoCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_no_card, "field 'rlNoCard' and method 'onViewClicked'");
    target.rlNoCard = Utils.castView(view, R.id.rl_no_card, "field 'rlNoCard'", ConstraintLayout.class);
    noCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", ConstraintLayout.class);
    target.tvCardTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_type_title, "field 'tvCardTypeTitle'", TextView.class);
    target.tvCardTypeHint = Utils.findRequiredViewAsType(source, R.id.tv_card_type_hint, "field 'tvCardTypeHint'", TextView.class);
    target.ivZhongShiYou = Utils.findRequiredViewAsType(source, R.id.iv_zhong_shi_you, "field 'ivZhongShiYou'", ImageView.class);
    target.tvCardTypeZhongShiYou = Utils.findRequiredViewAsType(source, R.id.tv_card_type_zhong_shi_you, "field 'tvCardTypeZhongShiYou'", TextView.class);
    target.tvCardPriceZhongShiYou = Utils.findRequiredViewAsType(source, R.id.tv_card_price_zhong_shi_you, "field 'tvCardPriceZhongShiYou'", TextView.class);
    // The containers cl_cart_type_zhong_shi_you and cl_cart_type_zhong_shi_hua are clickable as a
    // whole. The image and text views inside them are bound without listeners.
    view = Utils.findRequiredView(source, R.id.cl_cart_type_zhong_shi_you, "field 'clCartTypeZhongShiYou' and method 'onViewClicked'");
    target.clCartTypeZhongShiYou = Utils.castView(view, R.id.cl_cart_type_zhong_shi_you, "field 'clCartTypeZhongShiYou'", ConstraintLayout.class);
    cartTypeZhongShiYouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZhongShiHua = Utils.findRequiredViewAsType(source, R.id.iv_zhong_shi_hua, "field 'ivZhongShiHua'", ImageView.class);
    target.tvCardTypeZhongShiHua = Utils.findRequiredViewAsType(source, R.id.tv_card_type_zhong_shi_hua, "field 'tvCardTypeZhongShiHua'", TextView.class);
    target.tvCardPriceZhongShiHua = Utils.findRequiredViewAsType(source, R.id.tv_card_price_zhong_shi_hua, "field 'tvCardPriceZhongShiHua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_cart_type_zhong_shi_hua, "field 'clCartTypeZhongShiHua' and method 'onViewClicked'");
    target.clCartTypeZhongShiHua = Utils.castView(view, R.id.cl_cart_type_zhong_shi_hua, "field 'clCartTypeZhongShiHua'", ConstraintLayout.class);
    cartTypeZhongShiHuaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCurrentCard = Utils.findRequiredViewAsType(source, R.id.iv_current_card, "field 'ivCurrentCard'", ImageView.class);
    target.tvCurrentCardName = Utils.findRequiredViewAsType(source, R.id.tv_current_card_name, "field 'tvCurrentCardName'", TextView.class);
    target.tvCurrentCardNum = Utils.findRequiredViewAsType(source, R.id.tv_current_card_num, "field 'tvCurrentCardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_current_card, "field 'clCurrentCard' and method 'onViewClicked'");
    target.clCurrentCard = Utils.castView(view, R.id.cl_current_card, "field 'clCurrentCard'", ConstraintLayout.class);
    currentCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clCart = Utils.findRequiredViewAsType(source, R.id.cl_cart, "field 'clCart'", ConstraintLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvBuyCardMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_card_money_title, "field 'tvBuyCardMoneyTitle'", TextView.class);
    target.tvBuyCardMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_buy_card_money_hint, "field 'tvBuyCardMoneyHint'", TextView.class);
    // tv_500, tv_1000 and tv_2000 all share onViewClicked, so the activity must tell them apart by
    // view id, not by the field each landed in.
    view = Utils.findRequiredView(source, R.id.tv_500, "field 'tv500' and method 'onViewClicked'");
    target.tv500 = Utils.castView(view, R.id.tv_500, "field 'tv500'", TextView.class);
    tv500View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1000, "field 'tv1000' and method 'onViewClicked'");
    target.tv1000 = Utils.castView(view, R.id.tv_1000, "field 'tv1000'", TextView.class);
    tv1000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_2000, "field 'tv2000' and method 'onViewClicked'");
    target.tv2000 = Utils.castView(view, R.id.tv_2000, "field 'tv2000'", TextView.class);
    tv2000View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay' and method 'onViewClicked'");
    target.tvToPay = Utils.castView(view, R.id.tv_to_pay, "field 'tvToPay'", TextView.class);
    toPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type at this id satisfies the lookup.
    target.rlNoData = Utils.findRequiredView(source, R.id.rl_no_data, "field 'rlNoData'");
    // iv_back and, below, tv_explain are wired only to the click handler. The activity gets no
    // field for them, so backView and explainView are the only references used to detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onViewClicked'");
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before nulling the field, so the clearing below can still reach
    // the activity.
    GasFillingCardActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree. Any read
    // of these fields after unbind sees null.
    target.tvPurchaseRecord = null;
    target.tvHaveCard = null;
    target.ivHaveCard = null;
    target.rlHaveCard = null;
    target.tvNoCard = null;
    target.ivNoCard = null;
    target.rlNoCard = null;
    target.titleBar = null;
    target.tvCardTypeTitle = null;
    target.tvCardTypeHint = null;
    target.ivZhongShiYou = null;
    target.tvCardTypeZhongShiYou = null;
    target.tvCardPriceZhongShiYou = null;
    target.clCartTypeZhongShiYou = null;
    target.ivZhongShiHua = null;
    target.tvCardTypeZhongShiHua = null;
    target.tvCardPriceZhongShiHua = null;
    target.clCartTypeZhongShiHua = null;
    target.ivCurrentCard = null;
    target.tvCurrentCardName = null;
    target.tvCurrentCardNum = null;
    target.clCurrentCard = null;
    target.clCart = null;
    target.tvLine = null;
    target.tvBuyCardMoneyTitle = null;
    target.tvBuyCardMoneyHint = null;
    target.tv500 = null;
    target.tv1000 = null;
    target.tv2000 = null;
    target.tvMoney = null;
    target.tvToPay = null;
    target.rlNoData = null;

    // Each anonymous listener captures the target activity, so removing it stops the view from
    // holding the activity. The view field is then nulled so this binding lets go of the view too.
    purchaseRecordView.setOnClickListener(null);
    purchaseRecordView = null;
    haveCardView.setOnClickListener(null);
    haveCardView = null;
    noCardView.setOnClickListener(null);
    noCardView = null;
    cartTypeZhongShiYouView.setOnClickListener(null);
    cartTypeZhongShiYouView = null;
    cartTypeZhongShiHuaView.setOnClickListener(null);
    cartTypeZhongShiHuaView = null;
    currentCardView.setOnClickListener(null);
    currentCardView = null;
    tv500View.setOnClickListener(null);
    tv500View = null;
    tv1000View.setOnClickListener(null);
    tv1000View = null;
    tv2000View.setOnClickListener(null);
    tv2000View = null;
    toPayView.setOnClickListener(null);
    toPayView = null;
    backView.setOnClickListener(null);
    backView = null;
    explainView.setOnClickListener(null);
    explainView = null;
  }
}
