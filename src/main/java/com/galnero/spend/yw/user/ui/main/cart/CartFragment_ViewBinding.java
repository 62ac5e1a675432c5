/*
 * Binds CartFragment's view fields and click handling to its inflated layout. The constructor
 * finds each required id in the source view, casts it to the field's type and assigns it. For the
 * five clickable ids it also stores the view and attaches a debouncing listener that forwards to
 * the fragment's onclick(). unbind() reverses this by nulling the fragment's fields and detaching
 * those listeners, and it must run only once per binding.
 */
package com.galnero.spend.yw.user.ui.main.cart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;
  /**
   * Kept only so unbind() can remove the listeners; the other bound views get no listener and are
   * not stored.
   */
  private View updateView;

  private View moneyView;

  private View buyView;

  private View deleteView;

  private View cbAllView;

  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;
    View view =
        Utils.findRequiredView(source, R.id.tv_cart_update, "field 'tvUpdate' and method 'onclick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_cart_update, "field 'tvUpdate'", TextView.class);
    updateView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onclick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.clProduct=Utils.findRequiredViewAsType(source,R.id.cl_cart_no_product,"field 'clProduct'",RelativeLayout.class);
    target.bottom = Utils.findRequiredView(source, R.id.cart_bottom, "field 'bottom'");
    target.rvCarts = Utils.findRequiredViewAsType(source, R.id.rv_car_product, "field 'rvCarts'", RecyclerView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_car_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.rltop=Utils.findRequiredViewAsType(source,R.id.rl_cart,"field 'rltop'",RelativeLayout.class);
    // The total's text view also forwards clicks, although onclick() has no case for this id.
    view = Utils.findRequiredView(source, R.id.tv_cart_bottom_money, "field 'tvMoney' and method 'onclick'");
    target.tvMoney = Utils.castView(view, R.id.tv_cart_bottom_money, "field 'tvMoney'", TextView.class);
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cart_buy, "field 'tvBuy' and method 'onclick'");
    target.tvBuy = Utils.castView(view, R.id.tv_cart_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_cart, "field 'tvDel' and method 'onclick'");
    target.tvDel = Utils.castView(view, R.id.btn_delete_cart, "field 'tvDel'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl_cart_bottom, "field 'fl'", FrameLayout.class);
    // The select-all box uses a plain click listener, so onclick() sees the state after the
    // toggle.
    view = Utils.findRequiredView(source, R.id.cb_cart_all, "field 'cbAll' and method 'onclick'");
    target.cbAll = Utils.castView(view, R.id.cb_cart_all, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_cart, "field 'scrollView'", ScrollView.class);
    target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
    target.linearYouMayAlsoLike = Utils.findRequiredViewAsType(source, R.id.linearYouMayAlsoLike, "field 'linearYouMayAlsoLike'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // Clearing target first makes a second unbind() throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvUpdate = null;
    target.clProduct=null;
    target.bottom = null;
    target.rvCarts = null;
    target.rvRecommend = null;
    target.rltop=null;
    target.tvMoney = null;
    target.tvBuy = null;
    target.tvDel = null;
    target.fl = null;
    target.cbAll = null;
    target.scrollView = null;
    target.srlHome = null;
    target.linearYouMayAlsoLike = null;

    // Listeners are detached so the views no longer hold a reference back to the fragment.
    updateView.setOnClickListener(null);
    updateView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    cbAllView.setOnClickListener(null);
    cbAllView = null;
  }
}
