/*
 * Connects a ProceedsAccountActivity to its layout. The two-argument constructor looks up four
 * text views and the change button by resource id and stores them in the activity's fields. It
 * then sends clicks on the change button and on the back view to the activity's onViewClicked. The
 * one-argument constructor searches from the activity window's decor view. unbind undoes all of
 * this once, clearing the activity fields and both listeners; the two view references are held
 * here only so those listeners can be removed.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ProceedsAccountActivity_ViewBinding implements Unbinder {
    private ProceedsAccountActivity target;
    private View view2131296391;
    private View view2131298380;

    public ProceedsAccountActivity_ViewBinding(ProceedsAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProceedsAccountActivity_ViewBinding(final ProceedsAccountActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.tvAliAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_account, "field 'tvAliAccount'", TextView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        // The change button is looked up once as a plain View so the same instance gets both the
        // field and the click listener; castView then checks that it really is a Button.
        View view = Utils.findRequiredView(source, R.id.bt_proceeds_account_change, "field 'btProceedsAccountChange' and method 'onViewClicked'");
        target.btProceedsAccountChange = Utils.castView(view, R.id.bt_proceeds_account_change, "field 'btProceedsAccountChange'", Button.class);
        this.view2131296391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The activity has no field for back, so this binding is the only holder of it, kept for
        // unbind.
        View view2 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        this.view2131298380 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProceedsAccountActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.tvTitle = null;
            target.tvRealName = null;
            target.tvAliAccount = null;
            target.tvResult = null;
            target.btProceedsAccountChange = null;
            this.view2131296391.setOnClickListener(null);
            this.view2131296391 = null;
            this.view2131298380.setOnClickListener(null);
            this.view2131298380 = null;
            return;
        }
        // A second unbind finds target already null and ends up here instead of touching the views
        // again.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
