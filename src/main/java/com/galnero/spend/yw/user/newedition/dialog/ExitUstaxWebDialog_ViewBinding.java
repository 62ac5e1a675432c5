/*
 * Connects the dialog's exit and cancel views to ExitUstaxWebDialog.onViewClicked through
 * ButterKnife debouncing click listeners. It keeps references to both views so that unbind can
 * detach the listeners and release the dialog.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ExitUstaxWebDialog_ViewBinding implements Unbinder {
    private ExitUstaxWebDialog target;

    private View tvExitView;
    private View tvCancelView;

    public ExitUstaxWebDialog_ViewBinding(ExitUstaxWebDialog target) {
        // Searches the dialog's decor view, so the content view must already be set.
        // findRequiredView throws if either id is missing from that view tree.
        this(target, target.getWindow().getDecorView());
    }

    public ExitUstaxWebDialog_ViewBinding(final ExitUstaxWebDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClicked'");
        tvExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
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
        // A second unbind call fails here rather than dereferencing view fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvExitView.setOnClickListener(null);
        tvExitView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
