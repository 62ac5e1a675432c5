/*
 * Wires CartOtherActivity's fields to views in its layout and sends clicks on four of them to
 * onclick(), following Butter Knife's generated binding pattern. The one-argument constructor
 * looks views up in the window's decor view. Each required lookup fails with a message naming the
 * field when the id is missing or the view has the wrong type. The four click targets are kept so
 * that unbind() can remove their listeners; unbind() nulls every bound field and may run only
 * once.
 */
package com.galnero.spend.yw.user.ui.main.cart.other;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class CartOtherActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which also serves as the guard against a second call.
     */
    private CartOtherActivity target;

    /**
     * The click targets are kept only so their listeners can be detached later.
     */
    private View tvUpdateView;
    private View tvBuyView;
    private View tvDelView;
    private View cbAllView;

    public CartOtherActivity_ViewBinding(CartOtherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CartOtherActivity_ViewBinding(final CartOtherActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error thrown if the view is absent or not a
        // TextView.
        target.tvUpdate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cart_update, "field 'tvUpdate' and method 'onclick'"), R.id.tv_cart_update, "field 'tvUpdate'", TextView.class);
        tvUpdateView = view;
        // The debouncing listener drops a further click that arrives before the main thread
        // re-enables it, so a rapid double tap produces one onclick() call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.clProduct = Utils.findRequiredViewAsType(source, R.id.cl_cart_no_product, "field 'clProduct'", RelativeLayout.class);
        // Bound as a plain View with no cast, since only its visibility is changed.
        target.bottom = Utils.findRequiredView(source, R.id.cart_bottom, "field 'bottom'");
        target.rvCarts = Utils.findRequiredViewAsType(source, R.id.rv_car_product, "field 'rvCarts'", RecyclerView.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_car_recommend, "field 'rvRecommend'", RecyclerView.class);
        target.rltop = Utils.findRequiredViewAsType(source, R.id.rl_cart, "field 'rltop'", RelativeLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_cart_bottom_money, "field 'tvMoney'", TextView.class);
        target.tvBuy = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_cart_buy, "field 'tvBuy' and method 'onclick'"), R.id.tv_cart_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvDel = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_delete_cart, "field 'tvDel' and method 'onclick'"), R.id.btn_delete_cart, "field 'tvDel'", TextView.class);
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl_cart_bottom, "field 'fl'", FrameLayout.class);
        target.cbAll = Utils.castView(view = Utils.findRequiredView(source, R.id.cb_cart_all, "field 'cbAll' and method 'onclick'"), R.id.cb_cart_all, "field 'cbAll'", CheckBox.class);
        cbAllView = view;
        // The select-all checkbox also goes through onclick(), which reads its already-toggled
        // state.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CartOtherActivity target = this.target;
        // A second unbind() fails here instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUpdate = null;
        target.clProduct = null;
        target.bottom = null;
        target.rvCarts = null;
        target.rvRecommend = null;
        target.rltop = null;
        target.tvMoney = null;
        target.tvBuy = null;
        target.tvDel = null;
        target.fl = null;
        target.cbAll = null;

        // Listeners are removed so the views no longer call back into the released activity.
        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        tvDelView.setOnClickListener(null);
        tvDelView = null;
        cbAllView.setOnClickListener(null);
        cbAllView = null;
    }
}
