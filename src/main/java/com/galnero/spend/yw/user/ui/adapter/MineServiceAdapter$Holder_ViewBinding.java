/*
 * Binds the single radio button of a service-grid holder from the row view and nulls it on unbind;
 * a second unbind throws because target has already been cleared.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MineServiceAdapter$Holder_ViewBinding implements Unbinder {
    private MineServiceAdapter.Holder target;

    public MineServiceAdapter$Holder_ViewBinding(MineServiceAdapter.Holder target, View source) {
        this.target = target;

        target.rb = Utils.findRequiredViewAsType(source, R.id.rb_mine_service_name, "field 'rb'", RadioButton.class);
    }

    @Override
    public void unbind() {
        MineServiceAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rb = null;
    }
}
