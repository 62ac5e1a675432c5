/*
 * Binds BusinessTypesExplainDialog's explanation text view and its sure button from the source
 * view, and sends taps on the button to onViewClicked. unbind clears the text field and the
 * button's listener, and throws if it is called a second time.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

import me.codeboy.android.aligntextview.AlignTextView;

public class BusinessTypesExplainDialog_ViewBinding implements Unbinder
{
    private BusinessTypesExplainDialog target;

    private View tvSureView;

    public BusinessTypesExplainDialog_ViewBinding(BusinessTypesExplainDialog target)
    {
        // Views are looked up under the window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessTypesExplainDialog_ViewBinding(final BusinessTypesExplainDialog target, View source)
    {
        this.target = target;

        // Throws if no view has this id or if the view found is not an AlignTextView.
        target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", AlignTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        // The sure button has no field in the dialog, so this stored reference is what lets unbind
        // remove its listener.
        tvSureView = view;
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
        BusinessTypesExplainDialog target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvExplain = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
