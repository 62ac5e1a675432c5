/*
 * Connects the activity's annotated fields to the views in its layout and sends clicks from six
 * views to the activity's onclick. The constructor looks up each view by ID, checks its type and
 * assigns it to the field. It also keeps the clicked views, so unbind can detach their listeners.
 * unbind clears every field and listener, and it can run only once per binding.
 */
package com.galnero.spend.yw.user.ui.integral.mall.order.sure;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class IntegralMallSureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind detect that the bindings are already
   * cleared.
   */
  private IntegralMallSureOrderActivity target;

  /**
   * Views that only need a click listener have no field in the activity, so they are held here for
   * unbind.
   */
  private View ibtnBarLeftView;
  private View commitOrderView;
  private View sureOrderPlaceDataView;
  private View addCountView;
  private View delCountView;
  private View payTypeView;

  @UiThread
  public IntegralMallSureOrderActivity_ViewBinding(
      IntegralMallSureOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralMallSureOrderActivity_ViewBinding(final IntegralMallSureOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the ID. The back
    // button is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    ibtnBarLeftView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, which guards submit against double orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_sure_order_choose, "field 'clAddress'", ConstraintLayout.class);
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_choose_place, "field 'tvNoAddress'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_order_person, "field 'tvPerson'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_person_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvAddress'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_order_product, "field 'ivProduct'", ImageView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvProduct'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_order_color, "field 'tvColor'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvNum'", TextView.class);
    target.edNum = Utils.findRequiredViewAsType(source, R.id.et_product_count, "field 'edNum'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_distribution_model, "field 'tvModel'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_buyer_message, "field 'etRemark'", EditText.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_sure_order_num_money, "field 'tvAllCount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance_remark, "field 'tvBalance'", TextView.class);
    target.llpay = Utils.findRequiredViewAsType(source, R.id.ll_pay_type_top, "field 'llpay'", LinearLayout.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_name, "field 'tvPayName'", TextView.class);
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvNeedMoney'", TextView.class);
    // The submit, address, quantity and pay-type views are looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "method 'onclick'");
    commitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure_order_place_data, "method 'onclick'");
    sureOrderPlaceDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_count, "method 'onclick'");
    addCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_count, "method 'onclick'");
    delCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pay_type, "method 'onclick'");
    payTypeView = view;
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
    IntegralMallSureOrderActivity target = this.target;
    // A second unbind throws instead of failing on the already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the views from being reached through the activity after unbinding.
    target.ibtnBarLeft = null;
    target.tvName = null;
    target.clAddress = null;
    target.tvNoAddress = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.ivProduct = null;
    target.tvProduct = null;
    target.tvColor = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.edNum = null;
    target.tvModel = null;
    target.etRemark = null;
    target.tvAllCount = null;
    target.tvBalance = null;
    target.llpay = null;
    target.tvPayName = null;
    target.tvNeedMoney = null;

    // Removing the listeners drops the closures that capture target.
    ibtnBarLeftView.setOnClickListener(null);
    ibtnBarLeftView = null;
    commitOrderView.setOnClickListener(null);
    commitOrderView = null;
    sureOrderPlaceDataView.setOnClickListener(null);
    sureOrderPlaceDataView = null;
    addCountView.setOnClickListener(null);
    addCountView = null;
    delCountView.setOnClickListener(null);
    delCountView = null;
    payTypeView.setOnClickListener(null);
    payTypeView = null;
  }
}
