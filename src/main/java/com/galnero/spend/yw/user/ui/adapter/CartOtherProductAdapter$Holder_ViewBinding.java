/*
 * Fills the nine view fields of a cart product row; the ButterKnife.bind call in the holder
 * constructor triggers it, and unbind sets every field back to null. Field names and ids do not
 * match one to one: llview comes from cl_cart_product and tvCount from et_product_count.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class CartOtherProductAdapter$Holder_ViewBinding implements Unbinder {
    private CartOtherProductAdapter.Holder target;

    public CartOtherProductAdapter$Holder_ViewBinding(CartOtherProductAdapter.Holder target, View source) {
        this.target = target;

        // A missing id, or a view that can't be cast to the field's type, makes the lookup throw
        // IllegalStateException naming the field while the holder is being built.
        target.llview = Utils.findRequiredViewAsType(source, R.id.cl_cart_product, "field 'llview'", LinearLayout.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb_cart_product, "field 'cb'", CheckBox.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_cart_pic, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_cart_name, "field 'tvName'", TextView.class);
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_cart_color, "field 'tvColor'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_price, "field 'tvPrice'", TextView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del_count, "field 'tvDel'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add_count, "field 'tvAdd'", TextView.class);
        // tvCount is typed as TextView, so the et_product_count view is used only through TextView
        // methods.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.et_product_count, "field 'tvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        CartOtherProductAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields makes a repeated unbind throw.
        this.target = null;

        target.llview = null;
        target.cb = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvColor = null;
        target.tvPrice = null;
        target.tvDel = null;
        target.tvAdd = null;
        target.tvCount = null;
    }
}
