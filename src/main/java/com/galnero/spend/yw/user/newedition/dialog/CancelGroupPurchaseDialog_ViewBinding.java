/*
 * Finds the cancel and commit views in the dialog's view tree and sends both clicks to the same
 * onViewClicked method on the dialog, which must tell them apart by view id. The two views are
 * kept in fields only so unbind can detach their listeners. unbind may run once, after which
 * target is null.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * Binds the views and click targets of CancelGroupPurchaseDialog. Written in the shape of the generated bindings.
 */
public class CancelGroupPurchaseDialog_ViewBinding implements Unbinder {
    private CancelGroupPurchaseDialog target;

    private View view7f090615;
    private View view7f090620;

    public CancelGroupPurchaseDialog_ViewBinding(CancelGroupPurchaseDialog target) {
        // Uses the window's decor view as the search root, so the dialog's content must already be
        // set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public CancelGroupPurchaseDialog_ViewBinding(final CancelGroupPurchaseDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
        view7f090615 = view;
        // A debouncing listener drops a quick repeat click, so a double tap calls onViewClicked
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCommit, "method 'onViewClicked'");
        view7f090620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CancelGroupPurchaseDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view7f090615.setOnClickListener(null);
        view7f090615 = null;
        view7f090620.setOnClickListener(null);
        view7f090620 = null;
    }
}
