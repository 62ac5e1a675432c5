/*
 * Connects IdentifyingInformationActivity to its layout. It looks up each annotated view under a
 * root view, stores it in the activity's field, and gives four clickable views a listener that
 * forwards to the activity's onClick. unbind reverses this, clearing the fields and listeners so
 * the binding holds no more references to the activity or its views.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class IdentifyingInformationActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already released.
     */
    private IdentifyingInformationActivity target;

    /**
     * Holds the clickable views so unbind can remove their listeners after the activity's fields
     * are cleared.
     */
    private View imgBackView;
    private View imgCheckView;
    private View tvBandcardView;
    private View tvSubView;

    public IdentifyingInformationActivity_ViewBinding(IdentifyingInformationActivity target) {
        // Uses the window's decor view as the search root, so this constructor only finds views
        // once the content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public IdentifyingInformationActivity_ViewBinding(final IdentifyingInformationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the layout or the view is not a TextView, so a layout
        // mismatch fails at binding time.
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
        target.edCardDateStart = Utils.findRequiredViewAsType(source, R.id.edCardDateStart, "field 'edCardDateStart'", TextView.class);
        target.edCardDateEnd = Utils.findRequiredViewAsType(source, R.id.edCardDateEnd, "field 'edCardDateEnd'", TextView.class);
        // imgCheck is both a field and a click target, so it is looked up once, then cast for the
        // field and given a listener.
        view = Utils.findRequiredView(source, R.id.imgCheck, "field 'imgCheck' and method 'onClick'");
        target.imgCheck = Utils.castView(view, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
        imgCheckView = view;
        // The debouncing listener collapses rapid repeated taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBandcard, "method 'onClick'");
        tvBandcardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSub, "method 'onClick'");
        tvSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        IdentifyingInformationActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRealName = null;
        target.tvCartNum = null;
        target.edCardDateStart = null;
        target.edCardDateEnd = null;
        target.imgCheck = null;
        target.tvTitle = null;

        // Removing the listeners drops the anonymous classes that capture target.
        imgCheckView.setOnClickListener(null);
        imgCheckView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        tvBandcardView.setOnClickListener(null);
        tvBandcardView = null;
        tvSubView.setOnClickListener(null);
        tvSubView = null;
    }
}
