/*
 * Binds AdvertActivity's image and text views to its iv and tv fields and sends clicks on both to
 * Oncliks. unbind later reverses this.
 */
package com.galnero.spend.yw.user.ui.advert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AdvertActivity_ViewBinding implements Unbinder {
    private AdvertActivity target;

    /**
     * Kept so unbind can detach the listeners from the same views.
     */
    private View view7f09004a;
    private View view7f09004b;

    public AdvertActivity_ViewBinding(AdvertActivity target) {
        // Searches the activity's decor view, so the whole window is the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public AdvertActivity_ViewBinding(final AdvertActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent, using the description string in the error message.
        view = Utils.findRequiredView(source, R.id.activity_advert_img, "field 'iv' and method 'Oncliks'");
        target.iv = Utils.castView(view, R.id.activity_advert_img, "field 'iv'", ImageView.class);
        view7f09004a = view;
        // The debouncing listener drops a rapid second click, so Oncliks is not run twice for one
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Oncliks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_advert_txt, "field 'tv' and method 'Oncliks'");
        target.tv = Utils.castView(view, R.id.activity_advert_txt, "field 'tv'", TextView.class);
        view7f09004b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Oncliks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AdvertActivity target = this.target;
        // A second unbind call fails instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's view fields so they no longer point at the views.
        target.iv = null;
        target.tv = null;

        view7f09004a.setOnClickListener(null);
        view7f09004a = null;
        view7f09004b.setOnClickListener(null);
        view7f09004b = null;
    }
}
