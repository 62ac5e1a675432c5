/*
 * Connects PaySuccessActivity's annotated fields and click handler to the views under a root. The
 * single-argument constructor uses the window's decor view as that root. The two-argument
 * constructor looks up each required view by ID, assigns the typed ones into the activity's
 * fields, and routes clicks on three of them to onclick through debouncing listeners. unbind
 * reverses this in one call, clearing the fields and listeners; a second call throws.
 */
package com.galnero.spend.yw.user.ui.pay.success;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;
    /**
     * These hold the three clickable views so unbind can remove their listeners. The back button
     * is held both here and in the activity's ibtnBarLeft field.
     */
    private View view2131296415;
    private View view2131296802;
    private View view2131299968;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is absent under source. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        view2131296802 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap reaches
        // onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_pay_order_no, "field 'tvNo'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_type, "field 'tvType'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_money, "field 'tvMoney'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_person, "field 'tvPerson'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_pay_success_address, "field 'tvAddress'", TextView.class);
        // The confirm button and details link have no field in the activity, so they are looked up
        // only to attach listeners.
        view = Utils.findRequiredView(source, R.id.btn_pay_success, "method 'onclick'");
        view2131296415 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_success_details, "method 'onclick'");
        view2131299968 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // target serves as the bound flag: it is cleared just below, so a second unbind finds null
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBarLeft = null;
        target.tvName = null;
        target.tvNo = null;
        target.tvType = null;
        target.tvMoney = null;
        target.tvPerson = null;
        target.tvAddress = null;

        // Removing the listeners ends the views' references to the activity through the anonymous
        // listeners, which capture target.
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
        view2131296415.setOnClickListener(null);
        view2131296415 = null;
        view2131299968.setOnClickListener(null);
        view2131299968 = null;
    }
}
