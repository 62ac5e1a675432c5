/*
 * Connects OrderDetailActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's matching field, and routes clicks on the back button, the logistics row and
 * the feedback view to the activity's onclick. Three private fields keep those clickable views.
 * unbind later uses them to remove the listeners after nulling every view field. Construction must
 * happen after the layout is set. unbind may run only once per instance.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  private OrderDetailActivity target;

  /**
   * Clickable views are kept here only so that unbind can detach their listeners.
   */
  private View view2131298380;

  private View view2131298303;

  private View view2131299597;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so it should run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given type. The quoted name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_person_name = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tv_person_name'", TextView.class);
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.tv_order_address = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tv_order_address'", TextView.class);
    target.tv_logistics_messg = Utils.findRequiredViewAsType(source, R.id.tv_logistics_messg, "field 'tv_logistics_messg'", TextView.class);
    target.tv_logistics_time = Utils.findRequiredViewAsType(source, R.id.tv_logistics_time, "field 'tv_logistics_time'", TextView.class);
    target.lv_detail_goods = Utils.findRequiredViewAsType(source, R.id.lv_detail_goods, "field 'lv_detail_goods'", LvForScrollView.class);
    target.tv_order_detail_no = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_no, "field 'tv_order_detail_no'", TextView.class);
    target.tv_order_detail_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_time, "field 'tv_order_detail_order_time'", TextView.class);
    target.tv_order_detail_order_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_pay_type, "field 'tv_order_detail_order_pay_type'", TextView.class);
    target.tv_order_detail_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_price, "field 'tv_order_detail_order_price'", TextView.class);
    target.tv_order_detail_order_freight = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_freight, "field 'tv_order_detail_order_freight'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tvPayMoney, "field 'tvPayMoney'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_order_one = Utils.findRequiredViewAsType(source, R.id.tv_order_one, "field 'tv_order_one'", TextView.class);
    target.tv_order_two = Utils.findRequiredViewAsType(source, R.id.tv_order_two, "field 'tv_order_two'", TextView.class);
    // The logistics row is both a bound field and a click source, so it is found first and then
    // cast into the field.
    view = Utils.findRequiredView(source, R.id.rel_logistics, "field 'rel_logistics' and method 'onclick'");
    target.rel_logistics = Utils.castView(view, R.id.rel_logistics, "field 'rel_logistics'", RelativeLayout.class);
    view2131298303 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before onclick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvNacterNum = Utils.findRequiredViewAsType(source, R.id.tvNacterNum, "field 'tvNacterNum'", TextView.class);
    target.tvUnavailableNacterNum = Utils.findRequiredViewAsType(source, R.id.tvUnavailableNacterNum, "field 'tvUnavailableNacterNum'", TextView.class);
    target.tvRedNum = Utils.findRequiredViewAsType(source, R.id.tvRedNum, "field 'tvRedNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_remark, "field 'tvRemark'", TextView.class);
    target.rlConsumptionFund = Utils.findRequiredViewAsType(source, R.id.rl_consumption_fund, "field 'rlConsumptionFund'", RelativeLayout.class);
    target.tvConsumptionFund = Utils.findRequiredViewAsType(source, R.id.tv_consumption_fund, "field 'tvConsumptionFund'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    // The back button has only a click binding and no activity field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onclick'");
    view2131298380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onclick'");
    view2131299597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call fails here instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree after unbind.
    target.tvTitle = null;
    target.tv_person_name = null;
    target.tv_phone_num = null;
    target.tv_order_address = null;
    target.tv_logistics_messg = null;
    target.tv_logistics_time = null;
    target.lv_detail_goods = null;
    target.tv_order_detail_no = null;
    target.tv_order_detail_order_time = null;
    target.tv_order_detail_order_pay_type = null;
    target.tv_order_detail_order_price = null;
    target.tv_order_detail_order_freight = null;
    target.tvPayMoney = null;
    target.tv_order_status = null;
    target.tv_order_one = null;
    target.tv_order_two = null;
    target.rel_logistics = null;
    target.tvNacterNum = null;
    target.tvUnavailableNacterNum = null;
    target.tvRedNum = null;
    target.tvRemark = null;
    target.rlConsumptionFund = null;
    target.tvConsumptionFund = null;
    target.tvCoupon = null;
    target.rlCoupon = null;

    // Removing the listeners releases their anonymous classes, which each hold the activity.
    view2131298303.setOnClickListener(null);
    view2131298303 = null;
    view2131298380.setOnClickListener(null);
    view2131298380 = null;
    view2131299597.setOnClickListener(null);
    view2131299597 = null;
  }
}
