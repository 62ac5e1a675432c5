/*
 * Connects a CouponActivity to its layout: it stores tvTitle and rgCoupon in the activity's fields
 * and sends viewBack clicks to onClick through a debouncing listener. unbind releases these
 * references and may run only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class CouponActivity_ViewBinding implements Unbinder {
    private CouponActivity target;

    public CouponActivity_ViewBinding(CouponActivity target) {
        // The window's decor view is used as the root to search, so the content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CouponActivity_ViewBinding(CouponActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rgCoupon = Utils.findRequiredViewAsType(source, R.id.rg_coupon, "field 'rgCoupon'", RadioGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.viewBack, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CouponActivity target = this.target;
        // A null target means the binding was already released, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rgCoupon = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }

    private View viewBack;
}
