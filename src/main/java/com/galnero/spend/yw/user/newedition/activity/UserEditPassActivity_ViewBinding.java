/*
 * Binds the edit screen's title and password view into the activity, and routes back clicks to
 * onclicks through a debouncing listener. The one-argument constructor searches the window's decor
 * view, so the content layout has to be in place first. unbind nulls both fields and detaches the
 * listener.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.PasswordView;

public class UserEditPassActivity_ViewBinding implements Unbinder {
    private UserEditPassActivity target;

    /**
     * Back is the only click binding here, so this is the single listener that unbind detaches.
     */
    private View backView;

    public UserEditPassActivity_ViewBinding(UserEditPassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserEditPassActivity_ViewBinding(final UserEditPassActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.pwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'pwdView'", PasswordView.class);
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
        UserEditPassActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.pwdView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
