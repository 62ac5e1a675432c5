/*
 * Connects CartSureOrderActivity to its layout. The constructor finds each view the activity needs
 * and stores it in the activity's field. It also wires ten views so that a click calls the
 * activity's onclick. A required view that is missing or of the wrong type makes the lookup throw,
 * and the description string names the field or method that failed. unbind reverses this work by
 * clearing the activity's fields and detaching the listeners, and it can run only once per
 * binding.
 */
package com.galnero.spend.yw.user.ui.main.cart.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;

public class CartSureOrderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private CartSureOrderActivity target;

  /**
   * Each of these ten fields keeps a view that received a click listener in the constructor.
   * unbind can then detach the listener, including for views such as cl_choose_place that have no
   * field on the activity.
   */
  private View view2131296576;

  private View view2131296764;

  private View view2131296447;

  private View view2131297270;

  private View view2131297264;

  private View view2131296354;

  private View view2131296768;

  private View view2131296449;

  private View view2131296503;

  private View view2131296460;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in its window
   * before this runs, or the first required lookup throws.
   */
  public CartSureOrderActivity_ViewBinding(CartSureOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source in a fixed order. The first missing or mistyped view throws, and
   * the fields after it stay unassigned.
   */
  public CartSureOrderActivity_ViewBinding(final CartSureOrderActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a listener: it is found once, cast for the field if
    // there is one, remembered for unbind, then given the listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_sure_order_choose, "field 'clAddress'", ConstraintLayout.class);
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_choose_place, "field 'tvNoAddress'", TextView.class);
    target.tvChooseAddress = Utils.findRequiredViewAsType(source, R.id.tvChooseAddress, "field 'tvChooseAddress'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_order_person, "field 'tvPerson'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_person_phone, "field 'tvPhone'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_pay_balance, "field 'tvBalance'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_name, "field 'tvPayName'", TextView.class);
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvNeedMoney'", TextView.class);
    target.lvGoods = Utils.findRequiredViewAsType(source, R.id.rv_cart_order, "field 'lvGoods'", LvForScrollView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.llEmptyAddress = Utils.findRequiredViewAsType(source, R.id.llEmptyAddress, "field 'llEmptyAddress'", LinearLayout.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    target.tvRedPrice = Utils.findRequiredViewAsType(source, R.id.tvRedPrice, "field 'tvRedPrice'", TextView.class);
    target.tvNectar = Utils.findRequiredViewAsType(source, R.id.tvNectar, "field 'tvNectar'", TextView.class);
    target.cb_cart_product = Utils.findRequiredViewAsType(source, R.id.cb_cart_product, "field 'cb_cart_product'", CheckBox.class);
    target.tvNectarDeposit = Utils.findRequiredViewAsType(source, R.id.tvNectarDeposit, "field 'tvNectarDeposit'", TextView.class);
    target.cb_cart_productDeposit = Utils.findRequiredViewAsType(source, R.id.cb_cart_productDeposit, "field 'cb_cart_productDeposit'", CheckBox.class);
    // Finding the view untyped first lets one object serve both the field cast and the listener.
    // The description names both, so an error says which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_sure_order_place_data, "field 'll_sure_order_place_data' and method 'onclick'");
    target.ll_sure_order_place_data = Utils.castView(view, R.id.ll_sure_order_place_data, "field 'll_sure_order_place_data'", LinearLayout.class);
    view2131296576 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so rapid taps do not
    // run onclick twice. The clicked view is passed on so that onclick can tell the ten sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.relOrder = Utils.findRequiredViewAsType(source, R.id.relOrder, "field 'relOrder'", RelativeLayout.class);
    target.img_default = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'img_default'", ImageView.class);
    target.mNectar = Utils.findRequiredViewAsType(source, R.id.cartOrderNectar, "field 'mNectar'", ConstraintLayout.class);
    target.mNectarDeposit = Utils.findRequiredViewAsType(source, R.id.cartOrderNectarDeposit, "field 'mNectarDeposit'", ConstraintLayout.class);
    target.mRedPacket = Utils.findRequiredViewAsType(source, R.id.cartOrderRedPacket, "field 'mRedPacket'", RelativeLayout.class);
    target.rlCoupon = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    target.rlAffirmOrderFreight = Utils.findRequiredViewAsType(source, R.id.rlAffirmOrderFreight, "field 'rlAffirmOrderFreight'", RelativeLayout.class);
    target.tvAffirmOrderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tvAffirmOrderGoodsPrice, "field 'tvAffirmOrderGoodsPrice'", TextView.class);
    // Kept as a plain View, so the only check made here is that the view exists.
    target.cartOrderLine = Utils.findRequiredView(source, R.id.cartOrderLine, "field 'cartOrderLine'");
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.mCartRemarkLl = Utils.findRequiredViewAsType(source, R.id.cart_remark_ll, "field 'mCartRemarkLl'", LinearLayout.class);
    // tvReduce, tvChooise and the later clickable fields follow the same find, cast, remember and
    // listen steps as ll_sure_order_place_data.
    view = Utils.findRequiredView(source, R.id.tv_reduce, "field 'tvReduce' and method 'onclick'");
    target.tvReduce = Utils.castView(view, R.id.tv_reduce, "field 'tvReduce'", TextView.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chooise, "field 'tvChooise' and method 'onclick'");
    target.tvChooise = Utils.castView(view, R.id.tv_chooise, "field 'tvChooise'", TextView.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // As a CheckBox, this view toggles its checked state as part of the click before the listener
    // runs, so onclick sees the new state.
    view = Utils.findRequiredView(source, R.id.checkShoppingCardDeduction, "field 'checkShoppingCardDeduction' and method 'onclick'");
    target.checkShoppingCardDeduction = Utils.castView(view, R.id.checkShoppingCardDeduction, "field 'checkShoppingCardDeduction'", CheckBox.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onclick'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.textShoppingCardDeduct = Utils.findRequiredViewAsType(source, R.id.textShoppingCardDeduct, "field 'textShoppingCardDeduct'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvWeb, "field 'tvWeb' and method 'onclick'");
    target.tvWeb = Utils.castView(view, R.id.tvWeb, "field 'tvWeb'", TextView.class);
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The next four views are only click sources with no activity field. Their sole reference is
    // the binding's own field, which unbind uses.
    view = Utils.findRequiredView(source, R.id.cl_choose_place, "method 'onclick'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pay_type, "method 'onclick'");
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure_order, "method 'onclick'");
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFreight, "method 'onclick'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy before clearing the field, so the fields below are cleared on the same
    // activity while the binding no longer holds it.
    CartSureOrderActivity target = this.target;
    // On a second call target is already null, so this throws instead of dereferencing the view
    // fields that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so they can be freed with
    // the layout even if the activity object lives on.
    target.tvTitle = null;
    target.clAddress = null;
    target.tvNoAddress = null;
    target.tvChooseAddress = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.tvBalance = null;
    target.tvPayName = null;
    target.tvNeedMoney = null;
    target.lvGoods = null;
    target.llAddress = null;
    target.llEmptyAddress = null;
    target.tvOrderPrice = null;
    target.tvFreight = null;
    target.tvRedPrice = null;
    target.tvNectar = null;
    target.cb_cart_product = null;
    target.tvNectarDeposit = null;
    target.cb_cart_productDeposit = null;
    target.ll_sure_order_place_data = null;
    target.relOrder = null;
    target.img_default = null;
    target.mNectar = null;
    target.mNectarDeposit = null;
    target.mRedPacket = null;
    target.rlCoupon = null;
    target.rlAffirmOrderFreight = null;
    target.tvAffirmOrderGoodsPrice = null;
    target.cartOrderLine = null;
    target.etRemark = null;
    target.mCartRemarkLl = null;
    target.tvReduce = null;
    target.tvChooise = null;
    target.tvEmpty = null;
    target.cbAgreement = null;
    target.checkShoppingCardDeduction = null;
    target.tvCommitOrder = null;
    target.textShoppingCardDeduct = null;
    target.tvWeb = null;

    // Removing each listener breaks the path from the view back to the activity through the target
    // captured by the listener. Nulling the field then drops the binding's own reference.
    view2131296576.setOnClickListener(null);
    view2131296576 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297264.setOnClickListener(null);
    view2131297264 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
  }
}
