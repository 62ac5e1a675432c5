/*
 * Binds twenty-one views of an AfterReturnDetailActivity to its fields and sends clicks on fl_back
 * and relExchange to its onclick method. The one-argument constructor searches the activity
 * window's decor view. The two-argument form takes any root that contains every listed id. unbind
 * clears the target reference, nulls each bound field and detaches both listeners. A second unbind
 * throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AfterReturnDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AfterReturnDetailActivity target;

  /**
   * Holds the fl_back view, which has a listener but no field on the target.
   */
  private View view7f09084c;

  /**
   * Holds the relExchange view for the same reason, so unbind can detach it.
   */
  private View view7f0907e0;

  public AfterReturnDetailActivity_ViewBinding(AfterReturnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AfterReturnDetailActivity_ViewBinding(final AfterReturnDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent under source or the view has a different type.
    // Binding stops at the first failure, and the remaining fields stay unset.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv_my_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_my_merchant_name, "field 'tv_my_merchant_name'", TextView.class);
    target.imgTwo = Utils.findRequiredViewAsType(source, R.id.imgTwo, "field 'imgTwo'", ImageView.class);
    target.imgThree = Utils.findRequiredViewAsType(source, R.id.imgThree, "field 'imgThree'", ImageView.class);
    target.imgFour = Utils.findRequiredViewAsType(source, R.id.imgFour, "field 'imgFour'", ImageView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tvExplain, "field 'tvExplain'", TextView.class);
    target.tvExchangeContent = Utils.findRequiredViewAsType(source, R.id.tvExchangeContent, "field 'tvExchangeContent'", TextView.class);
    target.tv_order_product_name = Utils.findRequiredViewAsType(source, R.id.tv_order_product_name, "field 'tv_order_product_name'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    // The field name differs from the id: tv_order_product_color fills the tv_order_product field.
    target.tv_order_product = Utils.findRequiredViewAsType(source, R.id.tv_order_product_color, "field 'tv_order_product'", TextView.class);
    target.iv_order_product_pic = Utils.findRequiredViewAsType(source, R.id.iv_order_product_pic, "field 'iv_order_product_pic'", ImageView.class);
    target.tv_order_product_count = Utils.findRequiredViewAsType(source, R.id.tv_order_product_count, "field 'tv_order_product_count'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvPayNums = Utils.findRequiredViewAsType(source, R.id.tvPayNums, "field 'tvPayNums'", TextView.class);
    target.tvApplyNums = Utils.findRequiredViewAsType(source, R.id.tvApplyNums, "field 'tvApplyNums'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvNectar = Utils.findRequiredViewAsType(source, R.id.tvNectar, "field 'tvNectar'", TextView.class);
    // Both click targets share one onclick method, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.fl_back, "method 'onclick'");
    view7f09084c = view;
    // The debouncing listener ignores a click that arrives before the previous one is released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // relExchange has no field on the target, only this listener.
    view = Utils.findRequiredView(source, R.id.relExchange, "method 'onclick'");
    view7f0907e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AfterReturnDetailActivity target = this.target;
    // Fails on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the view tree after unbind.
    target.tvTitle = null;
    target.tv_my_merchant_name = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.imgFour = null;
    target.tvExplain = null;
    target.tvExchangeContent = null;
    target.tv_order_product_name = null;
    target.tv_order_price = null;
    target.tv_order_product = null;
    target.iv_order_product_pic = null;
    target.tv_order_product_count = null;
    target.tvPrice = null;
    target.tvPayNums = null;
    target.tvApplyNums = null;
    target.tvOrderId = null;
    target.tvTime = null;
    target.tvType = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvNectar = null;

    // Detaching the listeners removes the anonymous classes that reference the activity.
    view7f09084c.setOnClickListener(null);
    view7f09084c = null;
    view7f0907e0.setOnClickListener(null);
    view7f0907e0 = null;
  }
}
