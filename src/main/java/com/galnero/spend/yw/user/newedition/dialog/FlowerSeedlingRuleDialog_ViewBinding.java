/*
 * Connects the rules dialog's details and close views to FlowerSeedlingRuleDialog.onViewClicked
 * through ButterKnife debouncing click listeners. It keeps both views so that unbind can detach
 * those listeners.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class FlowerSeedlingRuleDialog_ViewBinding implements Unbinder {
    private FlowerSeedlingRuleDialog target;

    private View tvDetailsView;
    private View ivCloseView;

    public FlowerSeedlingRuleDialog_ViewBinding(FlowerSeedlingRuleDialog target) {
        // The decor view is searched for the ids, so the dialog's content view must already be set
        // when this constructor runs. findRequiredView throws if either id is absent.
        this(target, target.getWindow().getDecorView());
    }

    public FlowerSeedlingRuleDialog_ViewBinding(final FlowerSeedlingRuleDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_details, "method 'onViewClicked'");
        tvDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a second unbind, which would otherwise dereference view fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvDetailsView.setOnClickListener(null);
        tvDetailsView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
