/*
 * Sets the three view fields of CouponUsedFragment from the source layout by id and clears them
 * again on unbind.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponUsedFragment_ViewBinding implements Unbinder {
    private CouponUsedFragment target;

    public CouponUsedFragment_ViewBinding(CouponUsedFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing, or for the typed fields if the view is of the
        // wrong type; the string names the field in that error.
        target.lvCoupon = Utils.findRequiredViewAsType(source, R.id.lvCoupon, "field 'lvCoupon'", ListView.class);
        target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
        target.vEmpty = Utils.findRequiredView(source, R.id.vEmpty, "field 'vEmpty'");
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one nulls target.
        CouponUsedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lvCoupon = null;
        target.srlHome = null;
        target.vEmpty = null;
    }
}
