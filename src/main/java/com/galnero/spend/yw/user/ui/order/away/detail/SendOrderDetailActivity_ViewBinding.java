/*
 * Connects SendOrderDetailActivity's fields and click handling to the inflated views. The
 * constructor looks up each view by id and fails if a required one is absent. It casts the view
 * into the matching activity field and attaches debouncing click listeners, all of which forward
 * to the activity's single onclick method, which tells the views apart by id. The clickable views
 * are also kept here so that unbind can detach their listeners after clearing the activity's
 * fields. unbind may run only once per binding.
 */
package com.galnero.spend.yw.user.ui.order.away.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SendOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SendOrderDetailActivity target;

  /**
   * Views that carry a click listener are held so unbind can remove it; the call, service and
   * product views are held only for that, since the activity has no field for them.
   */
  private View ibtnBarLeftView;

  private View tvOneView;

  private View tvTwoView;

  private View tvThreeView;

  private View llCallView;

  private View llServiceView;

  private View viewOrderProductView;

  public SendOrderDetailActivity_ViewBinding(SendOrderDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SendOrderDetailActivity_ViewBinding(final SendOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // Each listener forwards the clicked view, and the activity's onclick switch uses that view's
    // id to pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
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
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_two, "field 'tvTwo' and method 'onclick'");
    target.tvTwo = Utils.castView(view, R.id.tv_order_two, "field 'tvTwo'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_three, "field 'tvThree' and method 'onclick'");
    target.tvThree = Utils.castView(view, R.id.tv_order_three, "field 'tvThree'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The call, service and product views get only a listener, with no field assignment.
    view = Utils.findRequiredView(source, R.id.ll_order_detail_call, "method 'onclick'");
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_detail_service, "method 'onclick'");
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_order_product, "method 'onclick'");
    viewOrderProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field so the activity's fields can still be
    // cleared; a field that is already null means unbind already ran, and an IllegalStateException
    // is thrown.
    SendOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the activity's references to its views.
    target.ibtnBarLeft = null;
    target.tvName = null;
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

    // Removing the listeners releases the anonymous listener objects, each of which holds the
    // activity as target.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    viewOrderProductView.setOnClickListener(null);
    viewOrderProductView = null;
  }
}
