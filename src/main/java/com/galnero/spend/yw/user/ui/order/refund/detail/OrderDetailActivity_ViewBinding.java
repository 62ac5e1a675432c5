/*
 * Connects OrderDetailActivity's view fields and its onclick handler to the views of a layout, and
 * undoes that in unbind. The constructor looks up each id under the given root and casts it into
 * the activity's field. For clickable ids it also installs a DebouncingOnClickListener that
 * forwards to target.onclick and keeps the view here so unbind can remove the listener. unbind
 * nulls every field the constructor set and may run only once.
 */
package com.galnero.spend.yw.user.ui.order.refund.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value here to detect a second
   * call.
   */
  private OrderDetailActivity target;

  /**
   * These fields hold the five clickable views only so that unbind can detach their listeners. The
   * call, service and product views have no matching field on the activity.
   */
  private View ibtnBarLeftView;

  private View tvOneView;

  private View llCallView;

  private View llServiceView;

  private View viewProductView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups can find any id in the activity's
    // content once its layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source. The description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick. Every
    // clickable view forwards the clicked View to the same onclick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_type, "field 'tvType'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvStatus'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_order_person, "field 'tvPerson'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_person_phone, "field 'tvPhone'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_order_product_pic, "field 'ivPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_order_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductColor = Utils.findRequiredViewAsType(source, R.id.tv_order_product_color, "field 'tvProductColor'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_order_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_money_and_count, "field 'tvProductTotal'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_no, "field 'tvNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_send_time, "field 'tvSendTime'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_order_pay_recommend, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_one, "field 'tvOne' and method 'onclick'");
    target.tvOne = Utils.castView(view, R.id.tv_order_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_order_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_order_three, "field 'tvThree'", TextView.class);
    // This id only needs a listener, so the view is found but neither cast nor stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.ll_order_detail_call, "method 'onclick'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_detail_service, "method 'onclick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_order_product, "method 'onclick'");
    viewProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call fails here instead of touching the fields of an activity that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvType = null;
    target.tvStatus = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.ivPic = null;
    target.tvProductName = null;
    target.tvProductColor = null;
    target.tvProductCount = null;
    target.tvProductTotal = null;
    target.tvNo = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvSendTime = null;
    target.rv = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;

    // The cached views are needed here because the activity's fields are already null, and three
    // of the clickable views never had fields. Removing the listeners drops their references to
    // target.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    viewProductView.setOnClickListener(null);
    viewProductView = null;
  }
}
