/*
 * Connects the dialog's tv_unbind and tv_cancel views to its single onViewClicked method, which
 * switches on the view id. No dialog fields are written, so unbind only detaches the two listeners
 * and clears the held views. It can run once; a second call throws because target is already null.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UnbindAliPayDialog_ViewBinding implements Unbinder
{
    private UnbindAliPayDialog target;

    private View tvUnbindView;
    private View tvCancelView;

    public UnbindAliPayDialog_ViewBinding(UnbindAliPayDialog target)
    {
        // Searches the window's decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public UnbindAliPayDialog_ViewBinding(final UnbindAliPayDialog target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_unbind, "method 'onViewClicked'");
        tvUnbindView = view;
        // Debounced, so a quick double tap on unbind reaches onUnbind once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind()
    {
        UnbindAliPayDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        tvUnbindView.setOnClickListener(null);
        tvUnbindView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
