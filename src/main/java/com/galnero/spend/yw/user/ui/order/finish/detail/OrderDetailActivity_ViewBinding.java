/*
 * Binds the order detail activity's widgets by resource id from a root view and sends clicks on
 * six of them to the activity's single onclick handler. The constructor looks up each required
 * view, casts it into the matching field of the target and wraps each click source in a
 * DebouncingOnClickListener; unbind later clears those fields and removes the listeners. The two
 * steps pair up: unbind can run only once per binding, and the six stored click views are kept
 * only so their listeners can be removed.
 */
package com.galnero.spend.yw.user.ui.order.finish.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Kept only so unbind can detach its listener; the same holds for the other five View fields
   * below.
   */
  private View ibtnBarLeftView;

  private View tvOneView;

  private View tvThreeView;

  private View llCallView;

  private View llServiceView;

  private View viewProductView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout; the content view must already be set when this runs.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception that findRequiredView throws when the id is
    // absent, naming both the field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    // castView checks the found view against ImageButton, so a layout that uses another widget
    // type under this id fails here at bind time rather than on first use.
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // Display-only fields need no listener, so each is found and cast in one call and this class
    // keeps no reference to it.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_type, "field 'tvType'", TextView.class);
    target.tv_person_name = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tv_person_name'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", TextView.class);
    target.tv_order_address = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tv_order_address'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_no, "field 'tvNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_send_time, "field 'tvSendTime'", TextView.class);
    target.tvfinishTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_finish_time, "field 'tvfinishTime'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_order_pay_recommend, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_one, "field 'tvOne' and method 'onclick'");
    target.tvOne = Utils.castView(view, R.id.tv_order_one, "field 'tvOne'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_order_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_three, "field 'tvThree' and method 'onclick'");
    target.tvThree = Utils.castView(view, R.id.tv_order_three, "field 'tvThree'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // These rows have a click handler but no activity field: the view is looked up only to attach
    // the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_order_detail_call, "method 'onclick'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_detail_service, "method 'onclick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_order_product, "method 'onclick'");
    viewProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind call throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent even if a later step fails.
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvType = null;
    target.tv_person_name = null;
    target.tvPhoneNum = null;
    target.tv_order_address = null;
    target.tvNo = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvSendTime = null;
    target.tvfinishTime = null;
    target.rv = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    viewProductView.setOnClickListener(null);
    viewProductView = null;
  }
}
