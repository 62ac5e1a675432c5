/*
 * Connects AddressUpdateActivity's views to its fields and sends clicks on the back button, the
 * save text, the area text and the checkbox to its onclick method. unbind undoes both. The
 * one-argument constructor looks the views up under the activity's decor view; the two-argument
 * constructor uses any root it is given. Every lookup is required, so a layout missing one of
 * these ids fails at bind time, and the description string names the field.
 */
package com.galnero.spend.yw.user.ui.address.update;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AddressUpdateActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses the null value to detect a second
     * call.
     */
    private AddressUpdateActivity target;

    /**
     * The four clickable views, kept so that unbind can remove their listeners.
     */
    private View view2131296802;
    private View view2131300131;
    private View view2131299283;
    private View view2131296483;

    @UiThread
    public AddressUpdateActivity_ViewBinding(AddressUpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressUpdateActivity_ViewBinding(final AddressUpdateActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        view2131296802 = view;
        // ButterKnife's debouncing listener passes the tapped view on, so onclick can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvRight' and method 'onclick'");
        target.tvRight = Utils.castView(view, R.id.tv_top_right, "field 'tvRight'", TextView.class);
        view2131300131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_content, "field 'tvChoose' and method 'onclick'");
        target.tvChoose = Utils.castView(view, R.id.tv_address_content, "field 'tvChoose'", TextView.class);
        view2131299283 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'etPhone'", EditText.class);
        target.etDes = Utils.findRequiredViewAsType(source, R.id.et_address_detail_content, "field 'etDes'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cb_setting_default, "field 'cb' and method 'onclick'");
        target.cb = Utils.castView(view, R.id.cb_setting_default, "field 'cb'", CheckBox.class);
        view2131296483 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressUpdateActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBarLeft = null;
        target.tvName = null;
        target.tvRight = null;
        target.tvChoose = null;
        target.etName = null;
        target.etPhone = null;
        target.etDes = null;
        target.cb = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the released activity.
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
        view2131300131.setOnClickListener(null);
        view2131300131 = null;
        view2131299283.setOnClickListener(null);
        view2131299283 = null;
        view2131296483.setOnClickListener(null);
        view2131296483 = null;
    }
}
