/*
 * Wires ReturnOrderActivity's view fields to views found by resource id and routes back-button
 * clicks to onclick, then clears everything on unbind. Every lookup uses Butter Knife's
 * required-view helpers, which throw if the layout lacks an id or the view has the wrong type.
 */
package com.galnero.spend.yw.user.ui.order.returns;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReturnOrderActivity_ViewBinding implements Unbinder {
    private ReturnOrderActivity target;

    /**
     * The back button is kept here so that unbind can detach its click listener.
     */
    private View ibtnBarLeftView;

    @UiThread
    public ReturnOrderActivity_ViewBinding(ReturnOrderActivity target) {
        // Without an explicit root, the activity's window decor view is used to search for the
        // views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnOrderActivity_ViewBinding(final ReturnOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        ibtnBarLeftView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_mine_orders, "field 'rvOrders'", RecyclerView.class);
        target.srlOrders = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrders'", SmartRefreshLayout.class);
        target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnOrderActivity target = this.target;
        // unbind can succeed only once: clearing target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBarLeft = null;
        target.tvName = null;
        target.rvOrders = null;
        target.srlOrders = null;
        target.ViewNo = null;
        target.tvMsg = null;

        // Detaching the listener stops the anonymous class from keeping a reference to the
        // activity.
        ibtnBarLeftView.setOnClickListener(null);
        ibtnBarLeftView = null;
    }
}
