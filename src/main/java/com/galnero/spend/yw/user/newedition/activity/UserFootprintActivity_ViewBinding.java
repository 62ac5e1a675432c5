/*
 * Binds the footprint screen's title, outer list, refresh layout, top bar and reload view into the
 * activity, and routes back clicks to onclicks through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root, so the layout must be set first. unbind
 * clears each of those five fields and detaches the listener. A second unbind throws because
 * target is already null.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserFootprintActivity_ViewBinding implements Unbinder {
    private UserFootprintActivity target;

    private View backView;

    public UserFootprintActivity_ViewBinding(UserFootprintActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserFootprintActivity_ViewBinding(final UserFootprintActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.lvCollection = Utils.findRequiredViewAsType(source, R.id.lvCollection, "field 'lvCollection'", LvForScrollView.class);
        target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_home, "field 'srlHome'", SmartRefreshLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
        target.relReload = Utils.findRequiredViewAsType(source, R.id.relReload, "field 'relReload'", RelativeLayout.class);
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
        UserFootprintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind detectable.
        this.target = null;

        target.tvTitle = null;
        target.lvCollection = null;
        target.srlHome = null;
        target.llTop = null;
        target.relReload = null;

        // Removes the listener so the back view no longer calls into the activity after unbinding.
        backView.setOnClickListener(null);
        backView = null;
    }
}
