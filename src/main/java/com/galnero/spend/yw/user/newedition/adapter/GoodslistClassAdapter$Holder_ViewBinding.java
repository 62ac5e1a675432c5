/*
 * Looks up a GoodslistClassAdapter row's title, underline and click area, stores them on the
 * holder and nulls them on unbind.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class GoodslistClassAdapter$Holder_ViewBinding implements Unbinder {
    private GoodslistClassAdapter.Holder target;

    @UiThread
    public GoodslistClassAdapter$Holder_ViewBinding(GoodslistClassAdapter.Holder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
        // GoodslistClassAdapter sets a click listener on rlCheck right after building the holder,
        // so this field must already be assigned by then. The view must be a RelativeLayout.
        target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rlCheck, "field 'rlCheck'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodslistClassAdapter.Holder target = this.target;
        // Throws IllegalStateException if unbind is called twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLine = null;
        target.rlCheck = null;
    }
}
