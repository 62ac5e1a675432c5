/*
 * Connects PayActivity's annotated view fields and click handler to the inflated layout. The
 * constructor looks up each required view by ID, and both the pay button and the back control
 * forward clicks to onclicks through debouncing listeners. unbind clears the fields and detaches
 * those listeners.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    public PayActivity_ViewBinding(PayActivity target) {
        // With no source view given, lookups run against the activity window's decor view, so its
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tvPayNum, "field 'tvPayNum'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onclicks'");
        target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", TextView.class);
        // The clicked views are kept so unbind can remove their listeners.
        tvPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
               target.onclicks(p0);
            }
        });
        target.rvPayType = Utils.findRequiredViewAsType(source, R.id.rv_pay_type, "field 'rvPayType'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rlReturn, "method 'onclicks'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // A second unbind call throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPayNum = null;
        target.llTop = null;
        target.tvPay = null;
        target.rvPayType = null;

        tvPayView.setOnClickListener(null);
        tvPayView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

    private View tvPayView;
    private View backView;
}
