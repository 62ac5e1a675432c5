/*
 * Looks up the rSpecImg view in a FindClassAdapter row, stores it on the holder and clears it
 * again on unbind.
 */
package com.galnero.spend.yw.user.newedition.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.RoundImageView;

public class FindClassAdapter$Holder_ViewBinding implements Unbinder {
    private FindClassAdapter.Holder target;

    @UiThread
    public FindClassAdapter$Holder_ViewBinding(FindClassAdapter.Holder target, View source) {
        this.target = target;

        // Throws with a message naming field 'rSpecImg' if the row has no view with this id or
        // that view is not a RoundImageView.
        target.rSpecImg = Utils.findRequiredViewAsType(source, R.id.rSpecImg, "field 'rSpecImg'", RoundImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindClassAdapter.Holder target = this.target;
        // Because target is nulled below, a second unbind call throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rSpecImg = null;
    }
}
