/*
 * Looks up the back button, title text and picture list under a BigPictureActivity's root view and
 * assigns them to its fields; unbind clears them again. No click listeners are attached here,
 * because the activity sets the back button's listener itself.
 */
package com.galnero.spend.yw.user.ui.product.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class BigPictureActivity_ViewBinding implements Unbinder {
    private BigPictureActivity target;

    public BigPictureActivity_ViewBinding(BigPictureActivity target) {
        // With no root given, the activity window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public BigPictureActivity_ViewBinding(BigPictureActivity target, View source) {
        this.target = target;

        target.ibtnBarLeft = Utils.findRequiredViewAsType(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_hotel_pic, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BigPictureActivity target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBarLeft = null;
        target.tvName = null;
        target.rv = null;
    }
}
