/*
 * Links AirOrderActivity's annotated fields and click handler to its layout. The constructor finds
 * each view in the source view, casts it and stores it in the activity. It also puts debouncing
 * click listeners on the back button, the pay button and the payment-channel label, each calling
 * the activity's onClick. The three clicked views are kept so unbind can remove their listeners;
 * unbind also clears every bound field and the target, so a second call throws
 * IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.air.order;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AirOrderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private AirOrderActivity target;

  /**
   * Views that got click listeners, kept only so unbind can remove them.
   */
  private View view2131296610;
  private View view2131297872;
  private View view2131298168;

  @UiThread
  public AirOrderActivity_ViewBinding(AirOrderActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirOrderActivity_ViewBinding(final AirOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the layout lacks the
    // id, and castView checks the view's type.
    view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
    target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
    view2131296610 = view;
    // The debouncing listener drops rapid repeat clicks before passing the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommit'", TextView.class);
    view2131297872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_air_order_times, "field 'tvTimes'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_air_order_place, "field 'tvPlace'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_air_order_type, "field 'tvPrice'", TextView.class);
    target.tvOtherMoney = Utils.findRequiredViewAsType(source, R.id.tv_air_order_money, "field 'tvOtherMoney'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance, "field 'tvBalance'", TextView.class);
    target.cbPay = Utils.findRequiredViewAsType(source, R.id.cb_pay_balance, "field 'cbPay'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_pay_type_name, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_pay_type_name, "field 'tvType'", TextView.class);
    view2131298168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_air_order_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_air_order_idcard, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_air_order_phone, "field 'etPhone'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirOrderActivity target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnBarLeft = null;
    target.tvName = null;
    target.tvCommit = null;
    target.tvTimes = null;
    target.tvPlace = null;
    target.tvPrice = null;
    target.tvOtherMoney = null;
    target.tvBalance = null;
    target.cbPay = null;
    target.tvType = null;
    target.etName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.tvMoney = null;

    // After this, the activity's onClick can no longer be reached through these views.
    view2131296610.setOnClickListener(null);
    view2131296610 = null;
    view2131297872.setOnClickListener(null);
    view2131297872 = null;
    view2131298168.setOnClickListener(null);
    view2131298168 = null;
  }
}
