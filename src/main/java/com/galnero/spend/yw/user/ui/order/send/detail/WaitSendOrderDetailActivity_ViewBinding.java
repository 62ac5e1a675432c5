/*
 * Connects WaitSendOrderDetailActivity to the views of its layout. The constructor looks up each
 * view by ID, checks that it has the expected type and stores it in the activity's fields. It then
 * gives the six clickable views a debouncing listener that forwards the click to the activity's
 * onclick. Those six views are kept here so that unbind can remove their listeners after clearing
 * every field it set on the activity.
 */
package com.galnero.spend.yw.user.ui.order.send.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * Holds the bound activity and the six views that received click listeners, so unbind can undo
 * both.
 */
public class WaitSendOrderDetailActivity_ViewBinding implements Unbinder {
  private WaitSendOrderDetailActivity target;

  private View ibtnBarLeftClick;

  private View tvTwoClick;

  private View tvThreeClick;

  private View llCallClick;

  private View llServiceClick;

  private View productClick;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or the lookups will fail.
   */
  public WaitSendOrderDetailActivity_ViewBinding(WaitSendOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitSendOrderDetailActivity_ViewBinding(final WaitSendOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is missing from the layout, and the description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    // Casts the view to ImageButton, and the cast fails with a message naming the field if the
    // view has another type.
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftClick = view;
    // The debouncing listener ignores rapid repeat clicks before it calls doClick, which passes
    // the clicked view to onclick so the switch there can pick the action by its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views that are not clickable are found and cast in one step and get no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_order_person, "field 'tvPerson'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_person_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvAddress'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_order_product_pic, "field 'ivPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_order_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductColor = Utils.findRequiredViewAsType(source, R.id.tv_order_product_color, "field 'tvProductColor'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_order_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_money_and_count, "field 'tvProductTotal'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_no, "field 'tvNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_pay_time, "field 'tvPayTime'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_order_pay_recommend, "field 'rv'", RecyclerView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_order_one, "field 'tvOne'", TextView.class);
    // The refund button is both stored in a field and given the click handler, so the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_two, "field 'tvTwo' and method 'onclick'");
    target.tvTwo = Utils.castView(view, R.id.tv_order_two, "field 'tvTwo'", TextView.class);
    tvTwoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_three, "field 'tvThree' and method 'onclick'");
    target.tvThree = Utils.castView(view, R.id.tv_order_three, "field 'tvThree'", TextView.class);
    tvThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The call, support and product areas are not stored in activity fields; they only get a click
    // handler.
    view = Utils.findRequiredView(source, R.id.ll_order_detail_call, "method 'onclick'");
    llCallClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_detail_service, "method 'onclick'");
    llServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The product area forwards its clicks to onclick like the other clickable views.
    view = Utils.findRequiredView(source, R.id.view_order_product, "method 'onclick'");
    productClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WaitSendOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field set in the constructor, 17 in all; adapter, list, detail and
    // detailEntity are left as they are.
    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivPic = null;
    target.tvProductName = null;
    target.tvProductColor = null;
    target.tvProductCount = null;
    target.tvProductTotal = null;
    target.tvNo = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.rv = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;

    // Removes each stored listener and drops the view reference, so no view keeps a listener that
    // calls into the activity.
    ibtnBarLeftClick.setOnClickListener(null);
    ibtnBarLeftClick = null;
    tvTwoClick.setOnClickListener(null);
    tvTwoClick = null;
    tvThreeClick.setOnClickListener(null);
    tvThreeClick = null;
    llCallClick.setOnClickListener(null);
    llCallClick = null;
    llServiceClick.setOnClickListener(null);
    llServiceClick = null;
    productClick.setOnClickListener(null);
    productClick = null;
  }
}
