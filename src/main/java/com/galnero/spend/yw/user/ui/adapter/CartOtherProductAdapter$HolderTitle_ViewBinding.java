/*
 * Binds the store header row's layout and checkbox to the holder's cl and cb fields, and clears
 * both on unbind; the holder constructor's ButterKnife.bind call creates it.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class CartOtherProductAdapter$HolderTitle_ViewBinding implements Unbinder {
    private CartOtherProductAdapter.HolderTitle target;

    public CartOtherProductAdapter$HolderTitle_ViewBinding(CartOtherProductAdapter.HolderTitle target,
            View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, when cl_cart_title or
        // cb_cart_title is missing from the row or has another view type.
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl_cart_title, "field 'cl'", ConstraintLayout.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb_cart_title, "field 'cb'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CartOtherProductAdapter.HolderTitle target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw.
        this.target = null;

        target.cl = null;
        target.cb = null;
    }
}
