/*
 * Sends taps on the camera, photo and cancel texts of SelectCameraPhotoDialog to its onClick,
 * which switches on the clicked view's id. No dialog fields are filled here. The three views are
 * kept only so unbind can remove their listeners.
 */
package com.galnero.spend.yw.user.newedition.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class SelectCameraPhotoDialog_ViewBinding implements Unbinder {
    private SelectCameraPhotoDialog target;

    private View view7f090c9c;
    private View view7f090e9b;
    private View view7f090c9d;

    public SelectCameraPhotoDialog_ViewBinding(SelectCameraPhotoDialog target) {
        // The decor view is the search root, so the dialog must have set its content before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public SelectCameraPhotoDialog_ViewBinding(final SelectCameraPhotoDialog target, View source) {
        this.target = target;

        View view;
        // All three lookups are required, so a layout missing any of these ids fails at bind time
        // rather than on a tap.
        view = Utils.findRequiredView(source, R.id.tv_camera, "method 'onClick'");
        view7f090c9c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onClick'");
        view7f090e9b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view7f090c9d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled after this check, so a second unbind throws. With no view fields to
        // clear, target serves only as this guard.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view7f090c9c.setOnClickListener(null);
        view7f090c9c = null;
        view7f090e9b.setOnClickListener(null);
        view7f090e9b = null;
        view7f090c9d.setOnClickListener(null);
        view7f090c9d = null;
    }
}
