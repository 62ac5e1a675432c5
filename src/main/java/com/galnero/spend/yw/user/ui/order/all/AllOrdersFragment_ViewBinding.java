/*
 * Binds AllOrdersFragment's five view fields by id from the fragment's view, using ButterKnife
 * helpers that throw when an id is missing or has the wrong type. unbind sets all five fields to
 * null and rejects a second call. Because the fields become null, the fragment's show and onFile
 * check srlOrders and rvOrders before using them.
 */
package com.galnero.spend.yw.user.ui.order.all;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllOrdersFragment_ViewBinding implements Unbinder {
    private AllOrdersFragment target;

    @UiThread
    public AllOrdersFragment_ViewBinding(AllOrdersFragment target, View source) {
        this.target = target;

        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rv_mine_orders, "field 'rvOrders'", RecyclerView.class);
        target.srlOrders = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'srlOrders'", SmartRefreshLayout.class);
        // ViewNo is declared as a plain View, so it needs only the presence check and no cast.
        target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);
        target.relReload = Utils.findRequiredViewAsType(source, R.id.relReload, "field 'relReload'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOrdersFragment target = this.target;
        // Clearing target before the fields means any later unbind call fails here instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvOrders = null;
        target.srlOrders = null;
        target.ViewNo = null;
        target.tvMsg = null;
        target.relReload = null;
    }
}
