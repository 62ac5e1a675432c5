/*
 * Binds WaterActivity's annotated fields to views found by id under a root view, and routes clicks
 * on the query button, the company field and the back bar to the activity's onClick. It does this
 * through ButterKnife debouncing listeners. The one-argument constructor uses the window's decor
 * view as the root, so it must run after the activity's content view is set. It keeps the three
 * clickable views so that unbind can detach their listeners, then clears every bound field.
 */
package com.galnero.spend.yw.user.ui.live.water;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class WaterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here marks the bindings as already cleared.
     */
    private WaterActivity target;

    /**
     * These view references exist only so unbind can remove the listeners it attached.
     */
    private View tvQueryView;
    private View tvCompanyView;
    private View leftBarView;

    @UiThread
    public WaterActivity_ViewBinding(WaterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaterActivity_ViewBinding(final WaterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView, and the error message names the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_live_query_now, "field 'tvQuery' and method 'onClick'");
        target.tvQuery = Utils.castView(view, R.id.tv_live_query_now, "field 'tvQuery'", TextView.class);
        tvQueryView= view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled on
        // the main thread, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_query, "field 'tvCompany' and method 'onClick'");
        target.tvCompany = Utils.castView(view, R.id.tv_company_query, "field 'tvCompany'", TextView.class);
        tvCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etNo = Utils.findRequiredViewAsType(source, R.id.et_live_no, "field 'etNo'", EditText.class);
        // The back bar has no field in the activity; it is looked up only to attach the click
        // handler.
        view = Utils.findRequiredView(source, R.id.rl_btn_bar_left, "method 'onClick'");
        leftBarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WaterActivity target = this.target;
        // A second call to unbind throws instead of acting on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvQuery = null;
        target.tvCompany = null;
        target.etNo = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous classes that point at the activity.
        tvQueryView.setOnClickListener(null);
        tvQueryView = null;
        tvCompanyView.setOnClickListener(null);
        tvCompanyView = null;
        leftBarView.setOnClickListener(null);
        leftBarView = null;
    }
}
