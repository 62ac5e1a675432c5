/*
 * Connects the back view of UserInterestClassActivity's layout to its onclicks method using
 * ButterKnife. No fields are bound, so the binding holds only the activity and the back view until
 * unbind detaches the listener.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class UserInterestClassActivity_ViewBinding implements Unbinder {
    private UserInterestClassActivity target;

    private View viewBack;

    public UserInterestClassActivity_ViewBinding(UserInterestClassActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserInterestClassActivity_ViewBinding(final UserInterestClassActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: binding fails if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onclicks'");
        viewBack = view;
        // The debouncing listener drops rapid repeat taps before forwarding the click to onclicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserInterestClassActivity target = this.target;
        // Calling unbind a second time throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
