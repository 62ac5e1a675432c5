/*
 * Connects a RealNameFailActivity to its layout. The title view and the error-message view are
 * stored in the activity's fields. Clicks on back and on tv_to_apply_for both pass the clicked
 * view to onClick. The one-argument constructor searches from the window's decor view. unbind
 * nulls the fields, detaches both listeners and then refuses any further calls.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RealNameFailActivity_ViewBinding implements Unbinder {
    private RealNameFailActivity target;
    private View view2131298380;
    private View view2131300120;

    public RealNameFailActivity_ViewBinding(RealNameFailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealNameFailActivity_ViewBinding(final RealNameFailActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
        // The description string is only used in the exception raised when this id is missing from
        // the layout.
        View view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        this.view2131298380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_to_apply_for, "method 'onClick'");
        this.view2131300120 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RealNameFailActivity target = this.target;
        // target doubles as the bound flag: the constructor sets it and this method clears it
        // first, so a repeated unbind throws.
        if (target != null) {
            this.target = null;
            target.tvTitle = null;
            target.tvErrorMsg = null;
            this.view2131298380.setOnClickListener(null);
            this.view2131298380 = null;
            this.view2131300120.setOnClickListener(null);
            this.view2131300120 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
