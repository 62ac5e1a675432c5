/*
 * Connects a GroupPurchaseHintDialog to its layout. The constructor looks up each required view
 * under a source view, stores it in the dialog's fields, and sends clicks on the sure text and the
 * close image to the dialog's onViewClicked. unbind undoes all of that and may run once. The two
 * click views are also held here so unbind can detach their listeners.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class GroupPurchaseHintDialog_ViewBinding implements Unbinder {
    private GroupPurchaseHintDialog target;

    private View view7f090f08;
    private View view7f090302;

    public GroupPurchaseHintDialog_ViewBinding(GroupPurchaseHintDialog target) {
        // Uses the window's decor view as the search root, so the dialog's content must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public GroupPurchaseHintDialog_ViewBinding(final GroupPurchaseHintDialog target, View source) {
        this.target = target;

        View view;
        target.tvJoinHint = Utils.findRequiredViewAsType(source, R.id.tv_join_hint, "field 'tvJoinHint'", TextView.class);
        target.tvJoinHintMsg = Utils.findRequiredViewAsType(source, R.id.tv_join_hint_msg, "field 'tvJoinHintMsg'", TextView.class);
        target.ivJoin = Utils.findRequiredViewAsType(source, R.id.iv_join, "field 'ivJoin'", ImageView.class);
        // tv_sure is both a field and a click target, so its raw view is looked up once, cast for
        // the field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f090f08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // iv_close has no field in the dialog; its view is kept only so its listener can be
        // removed later.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view7f090302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupPurchaseHintDialog target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvJoinHint = null;
        target.tvJoinHintMsg = null;
        target.ivJoin = null;
        target.tvSure = null;

        view7f090f08.setOnClickListener(null);
        view7f090f08 = null;
        view7f090302.setOnClickListener(null);
        view7f090302 = null;
    }
}
