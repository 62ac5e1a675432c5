/*
 * Fills the dialog's tvFreezeContent field and routes taps on tv_freeze_sure to onViewClicked; the
 * ButterKnife.bind call in the dialog leads here. The sure view is held only so unbind can detach
 * its listener.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class TurnoverFreezeDialog_ViewBinding implements Unbinder
{
    private TurnoverFreezeDialog target;

    private View tvFreezeSureView;

    public TurnoverFreezeDialog_ViewBinding(TurnoverFreezeDialog target)
    {
        // Searches the window's decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public TurnoverFreezeDialog_ViewBinding(final TurnoverFreezeDialog target, View source)
    {
        this.target = target;

        // Fails with the quoted description if the view is absent or is not a TextView.
        target.tvFreezeContent = Utils.findRequiredViewAsType(source, R.id.tv_freeze_content, "field 'tvFreezeContent'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_freeze_sure, "method 'onViewClicked'");
        tvFreezeSureView = view;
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
        TurnoverFreezeDialog target = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFreezeContent = null;

        tvFreezeSureView.setOnClickListener(null);
        tvFreezeSureView = null;
    }
}
