/*
 * Binds the views of the closed-order detail screen to fields of OrderCloseDetailActivity, and
 * sends clicks on five of those views to the activity's single onclick method. The constructor
 * looks up each view by id under a root view, checks it against the field's type and keeps the
 * clickable views in its own fields. unbind later uses those fields to remove the listeners.
 * unbind must run only once: it clears target, so a second call throws IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.order.finish.detail.close;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class OrderCloseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to the bound activity and cleared by unbind; a null value is how unbind detects that
   * bindings were already cleared.
   */
  private OrderCloseDetailActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners; llCall, llService and
   * viewProduct have no activity field, so these references are their only handle.
   */
  private View ibtnBarLeftView;

  private View tvOneView;

  private View llCallView;

  private View llServiceView;

  private View viewProductView;

  public OrderCloseDetailActivity_ViewBinding(OrderCloseDetailActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderCloseDetailActivity_ViewBinding(final OrderCloseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string becomes part of that
    // error message.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated taps, so a quick double tap does
    // not call onclick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onclick with the clicked view, so the activity has to
        // tell the clicks apart by the view's id.
        target.onclick(p0);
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
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_order_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_order_three, "field 'tvThree'", TextView.class);
    // Bound only for its click, with no activity field; the lookup still fails fast if the layout
    // lacks the id.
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
    viewProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderCloseDetailActivity target = this.target;
    // A second unbind, or an unbind on an instance already cleared, fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so code that runs later must check them
    // before use.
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

    // Removing each listener drops the view's reference back to the activity through the anonymous
    // listener.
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
