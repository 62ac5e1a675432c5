/*
 * Binds the confirm screen's title, password view, commit and hint views into the activity fields,
 * and routes clicks on commit and back to onclicks. The one-argument constructor uses the window's
 * decor view as the root, so the content layout must already be set. Clicks go through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. unbind nulls the fields and
 * detaches both listeners.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.PasswordView;

public class UserConfirmPassActivity_ViewBinding implements Unbinder {
    private UserConfirmPassActivity target;

    /**
     * Kept so that unbind can detach the listeners after the target's fields are cleared.
     */
    private View tvCmmitView;
    private View backView;

    public UserConfirmPassActivity_ViewBinding(UserConfirmPassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserConfirmPassActivity_ViewBinding(final UserConfirmPassActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", PasswordView.class);
        // Looked up once as a plain View, so the same reference serves both the field cast and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tvCmmit, "field 'tvCmmit' and method 'onclicks'");
        target.tvCmmit = Utils.castView(view, R.id.tvCmmit, "field 'tvCmmit'", TextView.class);
        tvCmmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.tvBiref = Utils.findRequiredViewAsType(source, R.id.tvBiref, "field 'tvBiref'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onclicks'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserConfirmPassActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.pwdView = null;
        target.tvCmmit = null;
        target.tvBiref = null;

        tvCmmitView.setOnClickListener(null);
        tvCmmitView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
