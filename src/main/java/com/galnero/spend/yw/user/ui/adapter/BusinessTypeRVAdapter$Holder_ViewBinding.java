/*
 * Binds the holder's tv field to the row's tv_layout_textview view, and clears it on unbind;
 * ButterKnife builds it from the holder and its row view.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BusinessTypeRVAdapter$Holder_ViewBinding implements Unbinder {
    private BusinessTypeRVAdapter.Holder target;

    public BusinessTypeRVAdapter$Holder_ViewBinding(BusinessTypeRVAdapter.Holder target, View source) {
        this.target = target;

        target.tv = Utils.findRequiredViewAsType(source, R.id.tv_layout_textview, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessTypeRVAdapter.Holder target = this.target;
        // Clearing target before the field makes a second unbind throw here instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
    }
}
