/*
 * Fills RealNameDialog's five view fields from views found by id under a source view. Taps on
 * tvSub and iv_close both go to the dialog's onViewClicked, which tells them apart by the clicked
 * view's id. unbind nulls the fields, detaches both listeners, and can be called only once.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RealNameDialog_ViewBinding implements Unbinder {
    private RealNameDialog target;

    private View view7f090b91;
    private View view7f090302;

    public RealNameDialog_ViewBinding(RealNameDialog target) {
        // Defaults the search root to the window's decor view, so setContentView must have run
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public RealNameDialog_ViewBinding(final RealNameDialog target, View source) {
        this.target = target;

        View view;
        target.ivRealName = Utils.findRequiredViewAsType(source, R.id.iv_real_name, "field 'ivRealName'", ImageView.class);
        target.tvRealNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_real_name_title, "field 'tvRealNameTitle'", TextView.class);
        target.tvRealNameHint = Utils.findRequiredViewAsType(source, R.id.tv_real_name_hint, "field 'tvRealNameHint'", TextView.class);
        // Each click target is first looked up as a plain View and then cast for its field, so a
        // missing id and a wrong widget type are reported separately.
        view = Utils.findRequiredView(source, R.id.tvSub, "field 'tvSub' and method 'onViewClicked'");
        target.tvSub = Utils.castView(view, R.id.tvSub, "field 'tvSub'", TextView.class);
        view7f090b91 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view through lets one handler serve both buttons.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f090302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RealNameDialog target = this.target;
        // The first unbind nulls target; a second call throws instead of touching fields that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRealName = null;
        target.tvRealNameTitle = null;
        target.tvRealNameHint = null;
        target.tvSub = null;
        target.ivClose = null;

        view7f090b91.setOnClickListener(null);
        view7f090b91 = null;
        view7f090302.setOnClickListener(null);
        view7f090302 = null;
    }
}
