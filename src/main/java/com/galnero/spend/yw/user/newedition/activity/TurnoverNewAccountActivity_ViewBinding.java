/*
 * Binds TurnoverNewAccountActivity's four view fields and its onClick method to the inflated
 * layout. The constructor finds each view by id, stores it in the target's field, and gives the
 * clickable views a debouncing listener that forwards to target.onClick. The clickable views are
 * also kept in fields of this class so that unbind can detach their listeners and clear every
 * reference.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class TurnoverNewAccountActivity_ViewBinding implements Unbinder {
    private TurnoverNewAccountActivity target;

    private View view2131298380;
    private View view2131299595;
    private View view2131300074;
    private View view2131296393;

    /**
     * Searches the activity window's decor view, which contains the whole content layout.
     */
    public TurnoverNewAccountActivity_ViewBinding(TurnoverNewAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TurnoverNewAccountActivity_ViewBinding(final TurnoverNewAccountActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups fail with the given description when the id is not in the layout,
        // so a renamed view fails fast here.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_enterprise, "field 'tvSelectEnterprise' and method 'onClick'");
        target.tvSelectEnterprise = Utils.castView(view, R.id.tv_select_enterprise, "field 'tvSelectEnterprise'", TextView.class);
        view2131300074 = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to the
        // activity's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.wvNeedDatum = Utils.findRequiredViewAsType(source, R.id.wv_need_datum, "field 'wvNeedDatum'", WebView.class);
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onClick'");
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
        view2131296393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The close and explain views have no field in the activity; they are bound only for their
        // click.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        view2131298380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onClick'");
        view2131299595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TurnoverNewAccountActivity target = this.target;
        // A second unbind call throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSelectEnterprise = null;
        target.wvNeedDatum = null;
        target.btSure = null;

        // Each listener is removed before its reference is cleared, so no view keeps the activity
        // reachable through its click callback.
        view2131300074.setOnClickListener(null);
        view2131300074 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
        view2131298380.setOnClickListener(null);
        view2131298380 = null;
        view2131299595.setOnClickListener(null);
        view2131299595 = null;
    }
}
