/*
 * Connects JdShoppingGuideActivity's three view fields and its two click targets to the views of a
 * layout. Both targets call onViewClicked, which tells them apart by view id. unbind clears the
 * fields and listeners, after which this binding cannot be used again.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * Binds the title, WebView, checkbox and two click targets of JdShoppingGuideActivity.
 */
public class JdShoppingGuideActivity_ViewBinding implements Unbinder {
    private JdShoppingGuideActivity target;

    private View view7f09084c;
    private View view7f090f08;

    /**
     * With only the activity given, the views are looked up under its window's decor view.
     */
    public JdShoppingGuideActivity_ViewBinding(JdShoppingGuideActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JdShoppingGuideActivity_ViewBinding(final JdShoppingGuideActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws when the view is missing or has another type; the quoted
        // text names the field or method in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, 2131299225, "field 'tvTitle'", TextView.class);
        target.wbJdGuide = Utils.findRequiredViewAsType(source, R.id.wb_jd_guide, "field 'wbJdGuide'", WebView.class);
        target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
        view = Utils.findRequiredView(source, 2131298380, "method 'onViewClicked'");
        // The view is kept so that unbind can take its listener off again.
        view7f09084c = view;
        // A debouncing listener ignores a click that follows another one at once. A double tap on
        // the confirm button therefore cannot open JdCommodityActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        view7f090f08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JdShoppingGuideActivity target = this.target;
        // A second call throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.wbJdGuide = null;
        target.cbAgreement = null;

        view7f09084c.setOnClickListener(null);
        view7f09084c = null;
        view7f090f08.setOnClickListener(null);
        view7f090f08 = null;
    }
}
