/*
 * Binds HomeRedEnvelopesDialog's four view fields by id under a source view and sends clicks on
 * the iv_anniu image to the dialog's no-argument onViewClicked. unbind clears those fields and
 * detaches that one listener.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class HomeRedEnvelopesDialog_ViewBinding implements Unbinder {
    private HomeRedEnvelopesDialog target;

    private View view7f0902d9;

    public HomeRedEnvelopesDialog_ViewBinding(HomeRedEnvelopesDialog target) {
        // Searches from the window's decor view, which holds the dialog's views only after
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public HomeRedEnvelopesDialog_ViewBinding(final HomeRedEnvelopesDialog target, View source) {
        this.target = target;

        View view;
        target.ivRedEnvelopes = Utils.findRequiredViewAsType(source, R.id.iv_red_envelopes, "field 'ivRedEnvelopes'", ImageView.class);
        // iv_anniu is the single click target: it is looked up once, cast into the field, and kept
        // in view7f0902d9 for unbind.
        view = Utils.findRequiredView(source, R.id.iv_anniu, "field 'ivAnniu' and method 'onViewClicked'");
        target.ivAnniu = Utils.castView(view, R.id.iv_anniu, "field 'ivAnniu'", ImageView.class);
        view7f0902d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because the dialog's handler takes no argument.
                target.onViewClicked();
            }
        });
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeRedEnvelopesDialog target = this.target;
        // target is nulled on the first unbind, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRedEnvelopes = null;
        target.ivAnniu = null;
        target.tvDesc = null;
        target.tvPrice = null;

        view7f0902d9.setOnClickListener(null);
        view7f0902d9 = null;
    }
}
