/*
 * Connects BindAliPayDialog to its inflated views. It finds the title text view and both buttons
 * under the source view and stores the title in the dialog's field. Taps on either button go to
 * the dialog's single onViewClicked handler. unbind reverses this and may run only once.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BindAliPayDialog_ViewBinding implements Unbinder
{
    private BindAliPayDialog target;

    private View tvBindView;
    private View tvCancelView;

    public BindAliPayDialog_ViewBinding(BindAliPayDialog target)
    {
        // With no source given, views are looked up under the dialog window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BindAliPayDialog_ViewBinding(final BindAliPayDialog target, View source)
    {
        this.target = target;

        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        View view;
        // findRequiredView throws if the id is absent, and names the bound method in its message.
        view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
        tvBindView = view;
        // DebouncingOnClickListener ignores further taps until it re-enables itself on the next
        // frame, so a quick double tap cannot fire onBind twice.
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
        BindAliPayDialog target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleName = null;

        // Detaching the listeners stops the anonymous classes, which hold the dialog, from being
        // reached through the views.
        tvBindView.setOnClickListener(null);
        tvBindView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
