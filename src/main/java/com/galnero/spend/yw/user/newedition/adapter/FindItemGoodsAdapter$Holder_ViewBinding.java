/*
 * Finds the goods image, name and price views inside a FindItemGoodsAdapter row, assigns them to
 * the holder and nulls them again on unbind.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class FindItemGoodsAdapter$Holder_ViewBinding implements Unbinder {
    private FindItemGoodsAdapter.Holder target;

    @UiThread
    public FindItemGoodsAdapter$Holder_ViewBinding(FindItemGoodsAdapter.Holder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has a different type,
        // and the message names the field.
        target.imgGoods = Utils.findRequiredViewAsType(source, R.id.imgGoods, "field 'imgGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindItemGoodsAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated unbind throw IllegalStateException
        // rather than run twice.
        this.target = null;

        target.imgGoods = null;
        target.tvGoodsName = null;
        target.tvPrice = null;
    }
}
