/*
 * Looks up the five views of a cart order row by id and stores them in the holder's fields, then
 * clears all five on unbind so the holder keeps no view references.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class CartOrderAdapter$Holder_ViewBinding implements Unbinder {
    private CartOrderAdapter.Holder target;

    public CartOrderAdapter$Holder_ViewBinding(CartOrderAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, when the row lacks
        // that id or the view has another type.
        target.iv_cart_pic = Utils.findRequiredViewAsType(source, R.id.iv_cart_pic, "field 'iv_cart_pic'", ImageView.class);
        target.tv_cart_name = Utils.findRequiredViewAsType(source, R.id.tv_cart_name, "field 'tv_cart_name'", TextView.class);
        target.tv_cart_color = Utils.findRequiredViewAsType(source, R.id.tv_cart_color, "field 'tv_cart_color'", TextView.class);
        target.tv_cart_price = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tv_cart_price'", TextView.class);
        target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", TextView.class);
    }

    @Override
    public void unbind() {
        CartOrderAdapter.Holder target = this.target;
        // A second unbind fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cart_pic = null;
        target.tv_cart_name = null;
        target.tv_cart_color = null;
        target.tv_cart_price = null;
        target.tv_cart_count = null;
    }
}
