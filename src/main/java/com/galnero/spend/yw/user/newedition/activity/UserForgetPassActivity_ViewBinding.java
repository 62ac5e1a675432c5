/*
 * Binds UserForgetPassActivity's annotated fields and its onclicks handler to views in a layout
 * using ButterKnife. The constructor looks up each view by id, stores it in the activity field,
 * and attaches a debouncing click listener for the send, commit and back views that calls
 * onclicks. unbind later clears those fields and listeners and can only run once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserForgetPassActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private UserForgetPassActivity target;

    /**
     * Keeps the clickable views so unbind can remove their listeners, including the back view,
     * which has no field on the activity.
     */
    private View viewTvSendCode;
    private View viewTvCmmit;
    private View viewBack;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * set when this runs.
     */
    public UserForgetPassActivity_ViewBinding(UserForgetPassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserForgetPassActivity_ViewBinding(final UserForgetPassActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the id is missing from the layout or the
        // view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'", TextView.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSend' and method 'onclicks'");
        target.tvSend = Utils.castView(view, R.id.tv_send_code, "field 'tvSend'", TextView.class);
        viewTvSendCode = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on send opens one
        // captcha dialog rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCmmit, "field 'tvCmmit' and method 'onclicks'");
        target.tvCmmit = Utils.castView(view, R.id.tvCmmit, "field 'tvCmmit'", TextView.class);
        viewTvCmmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        // The back view is bound only for its click, so no activity field is set.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onclicks'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserForgetPassActivity target = this.target;
        // A second unbind throws instead of clearing nulled references again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvSend = null;
        target.tvCmmit = null;

        // Removes each listener so the views no longer hold references to the activity.
        viewTvSendCode.setOnClickListener(null);
        viewTvSendCode = null;
        viewTvCmmit.setOnClickListener(null);
        viewTvCmmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
