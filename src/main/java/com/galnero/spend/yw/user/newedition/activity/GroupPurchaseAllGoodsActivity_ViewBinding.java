/*
 * Looks up the activity's views by id, assigns them to its fields and wires the back button to
 * onViewClicked. unbind clears those references and the listener.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class GroupPurchaseAllGoodsActivity_ViewBinding implements Unbinder {
    private GroupPurchaseAllGoodsActivity target;

    private View viewClickedView;

    public GroupPurchaseAllGoodsActivity_ViewBinding(GroupPurchaseAllGoodsActivity target) {
        // The activity form looks up every view under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public GroupPurchaseAllGoodsActivity_ViewBinding(final GroupPurchaseAllGoodsActivity target, View source) {
        this.target = target;

        // Each lookup throws with the given field or method description when the view is missing
        // or has another type.
        target.rvGoodsAllGroupPurchase = Utils.findRequiredViewAsType(source, R.id.rv_goods_all_group_purchase, "field 'rvGoodsAllGroupPurchase'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.lyNoData = Utils.findRequiredView(source, R.id.ly_no_data, "field 'lyNoData'");
        viewClickedView = Utils.findRequiredView(source, R.id.ly_to_back, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a tap that follows another too closely, so the
        // activity is not finished twice.
        viewClickedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GroupPurchaseAllGoodsActivity target = this.target;
        // target is nulled on the first unbind, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGoodsAllGroupPurchase = null;
        target.tvTitle = null;
        target.lyNoData = null;

        viewClickedView.setOnClickListener(null);
        viewClickedView = null;
    }
}
