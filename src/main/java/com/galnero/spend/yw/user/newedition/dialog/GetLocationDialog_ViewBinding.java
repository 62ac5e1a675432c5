/*
 * Fills GetLocationDialog's four TextView fields from the dialog's view tree and sends taps on the
 * open and cancel views to onViewClicked through ButterKnife debouncing click listeners. The
 * clickable views are also kept here so that unbind can detach their listeners, and unbind sets
 * the dialog's fields back to null.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class GetLocationDialog_ViewBinding implements Unbinder {
    private GetLocationDialog target;

    private View tvOpenView;
    private View tvCancelView;

    public GetLocationDialog_ViewBinding(GetLocationDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public GetLocationDialog_ViewBinding(final GetLocationDialog target, View source) {
        this.target = target;

        View view;
        target.tvHintTitle = Utils.findRequiredViewAsType(source, R.id.tv_hint_title, "field 'tvHintTitle'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before the field is assigned, while
        // the same uncast view receives the click listener.
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken because this.target is cleared before the dialog's fields are. A
        // second call throws here instead of clearing everything twice.
        GetLocationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's TextView fields are null, so dialog code that reads them throws
        // NullPointerException.
        target.tvHintTitle = null;
        target.tvHint = null;
        target.tvOpen = null;
        target.tvCancel = null;

        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
