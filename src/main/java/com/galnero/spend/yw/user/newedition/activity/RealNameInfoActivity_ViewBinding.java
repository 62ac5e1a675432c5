/*
 * Connects a RealNameInfoActivity to its layout. Seven text views are looked up by id into the
 * activity's fields, which the network callback later writes into. The back view sends its clicks
 * to the no-argument onClick. The one-argument constructor uses the window's decor view as the
 * search root. unbind nulls every field and the listener once; a second call throws.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class RealNameInfoActivity_ViewBinding implements Unbinder {
    private RealNameInfoActivity target;
    /**
     * Kept only so unbind can remove the back listener, since the activity has no field for that
     * view.
     */
    private View view2131298380;

    public RealNameInfoActivity_ViewBinding(RealNameInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RealNameInfoActivity_ViewBinding(final RealNameInfoActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
        target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
        target.tvExpiryDate = Utils.findRequiredViewAsType(source, R.id.tv_expiry_date, "field 'tvExpiryDate'", TextView.class);
        target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        this.view2131298380 = view;
        // onClick takes no arguments, so the clicked view p0 is dropped here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        RealNameInfoActivity target = this.target;
        // Once this runs, all seven of the activity's text fields are null, so nothing may write
        // to them afterwards.
        if (target != null) {
            this.target = null;
            target.tvTitle = null;
            target.tvRealName = null;
            target.tvGender = null;
            target.tvNationality = null;
            target.tvCardNum = null;
            target.tvExpiryDate = null;
            target.tvCardType = null;
            this.view2131298380.setOnClickListener(null);
            this.view2131298380 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
