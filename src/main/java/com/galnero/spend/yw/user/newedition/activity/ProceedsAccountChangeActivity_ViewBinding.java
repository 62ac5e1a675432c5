/*
 * Connects a ProceedsAccountChangeActivity to its layout. The title and the account input are
 * looked up by id into the activity's fields. Both back and bt_confirm send their clicks to
 * onViewClicked, which branches on the view id. The one-argument constructor searches the whole
 * window from its decor view. unbind clears the two fields and both listeners and may run only
 * once; a second call throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ProceedsAccountChangeActivity_ViewBinding implements Unbinder {
    private ProceedsAccountChangeActivity target;
    private View view2131296393;
    private View view2131298380;

    public ProceedsAccountChangeActivity_ViewBinding(ProceedsAccountChangeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProceedsAccountChangeActivity_ViewBinding(final ProceedsAccountChangeActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etAliAccount = Utils.findRequiredViewAsType(source, R.id.et_ali_account, "field 'etAliAccount'", EditText.class);
        // The activity has no field for either clickable view, so these private references are the
        // only way unbind can detach their listeners.
        View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        this.view2131298380 = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
        this.view2131296393 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProceedsAccountChangeActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.tvTitle = null;
            target.etAliAccount = null;
            this.view2131298380.setOnClickListener(null);
            this.view2131298380 = null;
            this.view2131296393.setOnClickListener(null);
            this.view2131296393 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
