/*
 * Fills GroupPurchaseFiveDialog's two RoundImageView fields and three TextView fields from the
 * dialog's view tree. It routes taps on the change-group and close views to onViewClicked through
 * ButterKnife debouncing click listeners. Only the two clickable views are kept here, because
 * unbind needs them to remove their listeners.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.RoundImageView;

public class GroupPurchaseFiveDialog_ViewBinding implements Unbinder {
    private GroupPurchaseFiveDialog target;

    private View tvChangeGroupView;
    private View ivCloseView;

    public GroupPurchaseFiveDialog_ViewBinding(GroupPurchaseFiveDialog target) {
        // This constructor looks up views in the decor view, so the dialog's window and content
        // must already exist.
        this(target, target.getWindow().getDecorView());
    }

    public GroupPurchaseFiveDialog_ViewBinding(final GroupPurchaseFiveDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if an id is missing or the view is not of the given class,
        // so the layout must contain all five views.
        target.rivMe = Utils.findRequiredViewAsType(source, R.id.riv_me, "field 'rivMe'", RoundImageView.class);
        target.tvMyPhone = Utils.findRequiredViewAsType(source, R.id.tv_my_phone, "field 'tvMyPhone'", TextView.class);
        target.rivOther = Utils.findRequiredViewAsType(source, R.id.riv_other, "field 'rivOther'", RoundImageView.class);
        target.tvOtherPhone = Utils.findRequiredViewAsType(source, R.id.tv_other_phone, "field 'tvOtherPhone'", TextView.class);
        target.tvJoinFailMsg = Utils.findRequiredViewAsType(source, R.id.tv_join_fail_msg, "field 'tvJoinFailMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_group, "method 'onViewClicked'");
        tvChangeGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the dialog's fields be cleared after this.target is set to null. A
        // repeated unbind throws here.
        GroupPurchaseFiveDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rivMe = null;
        target.tvMyPhone = null;
        target.rivOther = null;
        target.tvOtherPhone = null;
        target.tvJoinFailMsg = null;

        // Removing the listeners stops further taps from reaching the released dialog.
        tvChangeGroupView.setOnClickListener(null);
        tvChangeGroupView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
    }
}
