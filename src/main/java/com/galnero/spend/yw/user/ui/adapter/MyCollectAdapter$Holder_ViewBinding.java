/*
 * Binds the favourite-row holder's picture, name and rating text views from the row view when
 * constructed, failing immediately if any required view is missing or has the wrong type. unbind()
 * nulls target before the three fields, so calling it twice throws IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MyCollectAdapter$Holder_ViewBinding implements Unbinder {
    private MyCollectAdapter.Holder target;

    public MyCollectAdapter$Holder_ViewBinding(MyCollectAdapter.Holder target, View source) {
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.iv_collect_pic, "field 'head'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvName'", TextView.class);
        target.tvStarAndPerson = Utils.findRequiredViewAsType(source, R.id.tv_collect_star, "field 'tvStarAndPerson'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCollectAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.tvName = null;
        target.tvStarAndPerson = null;
    }
}
