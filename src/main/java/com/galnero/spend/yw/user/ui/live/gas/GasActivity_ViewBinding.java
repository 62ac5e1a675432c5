/*
 * Connects GasActivity's fields and clicks to its layout through Butterknife. Views are found by
 * id under a root view and assigned to the activity's fields. Clicks on the query view, the
 * company view and the back control are routed to onClick. The clicked views are kept so unbind
 * can detach their listeners and clear the activity's fields.
 */
package com.galnero.spend.yw.user.ui.live.gas;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class GasActivity_ViewBinding implements Unbinder {
    private GasActivity target;

    private View view2131297873;
    private View view2131296610;
    private View view2131298031;

    @UiThread
    public GasActivity_ViewBinding(GasActivity target) {
        // The decor view is the root, so setContentView must have run before this constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GasActivity_ViewBinding(final GasActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted field description if the layout lacks the id.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_live_query_now, "field 'tvQuery' and method 'onClick'");
        target.tvQuery = Utils.castView(view, R.id.tv_live_query_now, "field 'tvQuery'", TextView.class);
        view2131298031 = view;
        // Debounced, so a double tap reaches onClick only once until the main thread has handled
        // the first click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_query, "field 'tvCompany' and method 'onClick'");
        target.tvCompany = Utils.castView(view, R.id.tv_company_query, "field 'tvCompany'", TextView.class);
        view2131297873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etNo = Utils.findRequiredViewAsType(source, R.id.et_live_no, "field 'etNo'", EditText.class);
        // The back control is bound only for its click and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClick'");
        view2131296610 = view;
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
        GasActivity target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvQuery = null;
        target.tvCompany = null;
        target.etNo = null;

        // Clearing the listeners ends the views' hold on the activity through the anonymous
        // listeners.
        view2131298031.setOnClickListener(null);
        view2131298031 = null;
        view2131297873.setOnClickListener(null);
        view2131297873 = null;
        view2131296610.setOnClickListener(null);
        view2131296610 = null;
    }
}
