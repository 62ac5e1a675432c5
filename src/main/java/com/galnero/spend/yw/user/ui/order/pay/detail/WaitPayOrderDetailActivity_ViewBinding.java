/*
 * Connects WaitPayOrderDetailActivity's fields to views in its layout and routes six clickable
 * views to its onclick method. The constructor looks up each id under the given root view, casts
 * it to the field's type and assigns it straight into the activity's fields; unbind reverses this.
 * The clickable views are kept in fields here so unbind can detach their listeners. Four of them
 * (call, service, pay type, product) have no activity field at all.
 */
package com.galnero.spend.yw.user.ui.order.pay.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.TimeTextViews;

public class WaitPayOrderDetailActivity_ViewBinding implements Unbinder {
  private WaitPayOrderDetailActivity target;

  private View ibtnBarLeftView;
  private View tvCommitView;
  private View llOrderDetailCallView;
  private View llOrderDetailServiceView;
  private View flPayTypeView;
  private View viewOrderProductView;

  @UiThread
  public WaitPayOrderDetailActivity_ViewBinding(WaitPayOrderDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitPayOrderDetailActivity_ViewBinding(final WaitPayOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // Each listener is a DebouncingOnClickListener whose doClick passes the clicked view to
    // target.onclick, where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_time, "field 'tvTime'", TimeTextViews.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_order_person, "field 'tvPerson'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_person_phone, "field 'tvPhone'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_order_product_pic, "field 'ivPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_order_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductColor = Utils.findRequiredViewAsType(source, R.id.tv_order_product_color, "field 'tvProductColor'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_order_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_money_and_count, "field 'tvProductTotal'", TextView.class);
    target.llTv = Utils.findRequiredViewAsType(source, R.id.rl_order_bottom, "field 'llTv'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommit' and method 'onclick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvTotalMoney'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance, "field 'tvBalance'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_no, "field 'tvNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_time, "field 'tvCreateTime'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb_pay_balance, "field 'cb'", CheckBox.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_order_pay_recommend, "field 'rv'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_name, "field 'tvType'", TextView.class);
    // Looked up only for its click listener; onclick tells it apart from the others by id.
    view = Utils.findRequiredView(source, R.id.ll_order_detail_call, "method 'onclick'");
    llOrderDetailCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_detail_service, "method 'onclick'");
    llOrderDetailServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pay_type, "method 'onclick'");
    flPayTypeView = view;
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
  @CallSuper
  public void unbind() {
    WaitPayOrderDetailActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.ivPic = null;
    target.tvProductName = null;
    target.tvProductColor = null;
    target.tvProductCount = null;
    target.tvProductTotal = null;
    target.llTv = null;
    target.tvCommit = null;
    target.tvTotalMoney = null;
    target.tvBalance = null;
    target.tvNo = null;
    target.tvCreateTime = null;
    target.cb = null;
    target.rv = null;
    target.tvType = null;

    // Listeners are removed before the view references are dropped. All six were set in the
    // constructor, and the check above rules out a repeat unbind, so none is null here.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    llOrderDetailCallView.setOnClickListener(null);
    llOrderDetailCallView = null;
    llOrderDetailServiceView.setOnClickListener(null);
    llOrderDetailServiceView = null;
    flPayTypeView.setOnClickListener(null);
    flPayTypeView = null;
    viewOrderProductView.setOnClickListener(null);
    viewOrderProductView = null;
  }
}
