/*
 * Wires BusinessCategoryDialog to its views. It looks up the "all" label, the three level headers,
 * the list and the close icon under the source view and fills the dialog's fields. Taps on the
 * label, the headers and the icon all go to the dialog's single onViewClicked handler. Each
 * clickable view is kept here so unbind can detach its listener. unbind also clears the dialog's
 * fields and can run only once.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BusinessCategoryDialog_ViewBinding implements Unbinder
{
    private BusinessCategoryDialog target;

    private View tvDialogAllView;
    private View tvCategoryStairOneView;
    private View tvCategoryStairTwoView;
    private View tvCategoryStairThreeView;
    private View ivDialogCloseView;

    public BusinessCategoryDialog_ViewBinding(BusinessCategoryDialog target)
    {
        // The decor view is the lookup root, so the dialog's content must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public BusinessCategoryDialog_ViewBinding(final BusinessCategoryDialog target, View source)
    {
        this.target = target;

        View view;
        // The message names both a field and a method because this one view fills a field and
        // carries a click handler; findRequiredView throws if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_dialog_all, "field 'tvDialogAll' and method 'onViewClicked'");
        // castView throws if the view found is not a TextView.
        target.tvDialogAll = Utils.castView(view, R.id.tv_dialog_all, "field 'tvDialogAll'", TextView.class);
        tvDialogAllView = view;
        // ButterKnife's debounce state is shared by all these listeners, so taps on different
        // views within the same frame collapse to the first one.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category_stair_one, "field 'tvCategoryStairOne' and method 'onViewClicked'");
        target.tvCategoryStairOne = Utils.castView(view, R.id.tv_category_stair_one, "field 'tvCategoryStairOne'", TextView.class);
        tvCategoryStairOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category_stair_two, "field 'tvCategoryStairTwo' and method 'onViewClicked'");
        target.tvCategoryStairTwo = Utils.castView(view, R.id.tv_category_stair_two, "field 'tvCategoryStairTwo'", TextView.class);
        tvCategoryStairTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_category_stair_three, "field 'tvCategoryStairThree' and method 'onViewClicked'");
        target.tvCategoryStairThree = Utils.castView(view, R.id.tv_category_stair_three, "field 'tvCategoryStairThree'", TextView.class);
        tvCategoryStairThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // The list is only stored as a field; item taps reach the dialog through the adapter set
        // up in initView, not through a listener here.
        target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
        // The close icon has no field in the dialog, so only its tap is bound and its view is kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.iv_dialog_close, "method 'onViewClicked'");
        ivDialogCloseView = view;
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
        BusinessCategoryDialog target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field this class filled, so the dialog no longer holds these views after
        // unbinding.
        target.tvDialogAll = null;
        target.tvCategoryStairOne = null;
        target.tvCategoryStairTwo = null;
        target.tvCategoryStairThree = null;
        target.rvCategory = null;

        // Each stored view loses its listener, so later taps no longer reach the dialog.
        tvDialogAllView.setOnClickListener(null);
        tvDialogAllView = null;
        tvCategoryStairOneView.setOnClickListener(null);
        tvCategoryStairOneView = null;
        tvCategoryStairTwoView.setOnClickListener(null);
        tvCategoryStairTwoView = null;
        tvCategoryStairThreeView.setOnClickListener(null);
        tvCategoryStairThreeView = null;
        ivDialogCloseView.setOnClickListener(null);
        ivDialogCloseView = null;
    }
}
