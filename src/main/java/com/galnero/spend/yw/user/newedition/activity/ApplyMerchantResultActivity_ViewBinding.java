/*
 * Connects ApplyMerchantResultActivity's views and clicks in the form ButterKnife generates. The
 * constructor looks up each required view under the given root and stores it into the activity's
 * package-visible fields. It also attaches a debouncing listener to tv_sure, img_back and tv_back,
 * and each listener forwards the clicked view to onViewClicked. Those three views are kept so
 * unbind() can detach their listeners and null every bound field; unbind() can succeed only once
 * per binding.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ApplyMerchantResultActivity_ViewBinding implements Unbinder {
    private ApplyMerchantResultActivity target;

    private View tvSureView;
    private View tvBackView;

    public ApplyMerchantResultActivity_ViewBinding(ApplyMerchantResultActivity target) {
        // Binding from an activity uses its window's decor view as the search root, so the content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyMerchantResultActivity_ViewBinding(final ApplyMerchantResultActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvResultMsg = Utils.findRequiredViewAsType(source, R.id.tv_result_msg, "field 'tvResultMsg'", TextView.class);
        // tv_sure is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and that same view receives the listener.
        View view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);

        tvSureView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.slResultFail = Utils.findRequiredViewAsType(source, R.id.sl_result_fail, "field 'slResultFail'", ScrollView.class);
        target.slResultSuccess = Utils.findRequiredViewAsType(source, R.id.sl_result_success, "field 'slResultSuccess'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyMerchantResultActivity target = this.target;
        // A second unbind() finds target already null and throws instead of repeating the
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvResultMsg = null;
        target.tvSure = null;
        target.slResultFail = null;
        target.slResultSuccess = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;

        finishView.setOnClickListener(null);
        finishView = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }

    /**
     * Holds img_back, which has no field in the activity, only so unbind() can remove its click
     * listener.
     */
    private View finishView;
}
