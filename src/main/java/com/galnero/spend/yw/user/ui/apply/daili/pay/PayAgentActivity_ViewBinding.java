/*
 * Connects PayAgentActivity's annotated fields and its onclick handler to the views of its layout,
 * and later undoes that. The constructor looks up each id in the source view, failing through
 * findRequiredView if one is missing or of the wrong type, and assigns the matches to the
 * activity's fields. For the three clickable ids it also installs a DebouncingOnClickListener that
 * forwards to onclick. unbind reverses this and may be called only once.
 */
package com.galnero.spend.yw.user.ui.apply.daili.pay;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class PayAgentActivity_ViewBinding implements Unbinder {
    private PayAgentActivity target;

    private View view2131296610;
    private View view2131297872;
    private View view2131298168;

    @UiThread
    public PayAgentActivity_ViewBinding(PayAgentActivity target) {
        // Without an explicit source, the window's decor view is searched, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayAgentActivity_ViewBinding(final PayAgentActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        // The clickable views are kept in these fields so that unbind can detach their listeners.
        view2131296610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        // Views without click handling are only looked up and cast, and no reference to them is
        // kept here.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
        target.etPay = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'etPay'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvPay' and method 'onclick'");
        target.tvPay = Utils.castView(view, R.id.tv_commit_order, "field 'tvPay'", TextView.class);
        view2131297872 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_type_name, "field 'tvType' and method 'onclick'");
        target.tvType = Utils.castView(view, R.id.tv_pay_type_name, "field 'tvType'", TextView.class);
        view2131298168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl_agent_pay, "field 'fl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayAgentActivity target = this.target;
        // A second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBarLeft = null;
        target.tvName = null;
        target.etPay = null;
        target.tvPay = null;
        target.tvType = null;
        target.fl = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view2131296610.setOnClickListener(null);
        view2131296610 = null;
        view2131297872.setOnClickListener(null);
        view2131297872 = null;
        view2131298168.setOnClickListener(null);
        view2131298168 = null;
    }
}
