/*
 * Connects MyMerchantActivity's bound fields to views in its layout, and sends clicks on the back
 * and top-right buttons to its onClick through debouncing listeners. The one-argument constructor
 * searches from the window's decor view. unbind clears the fields and listeners and may run only
 * once.
 */
package com.galnero.spend.yw.user.ui.merchant.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MyMerchantActivity_ViewBinding implements Unbinder {
    private MyMerchantActivity target;
    private View viewIbtnBarLeft;
    private View viewTvTopRight;

    public MyMerchantActivity_ViewBinding(MyMerchantActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public MyMerchantActivity_ViewBinding(final MyMerchantActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at bind time if the id is not in the layout or the view has another
        // type. The quoted name appears in that error.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.ll_my_merchant_top, "field 'rlTop'", RelativeLayout.class);
        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_my_merchant_name, "field 'tvBusinessName'", TextView.class);
        target.tvBusinessCount = Utils.findRequiredViewAsType(source, R.id.tv_my_merchant_count, "field 'tvBusinessCount'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivHead'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_my_merchant, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClick'");
        // The clicked views are kept so that unbind can detach their listeners later.
        viewIbtnBarLeft = view;
        // The debouncing listener filters out rapid repeated clicks before it calls onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_top_right, "method 'onClick'");
        viewTvTopRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyMerchantActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.tvBusinessName = null;
        target.tvBusinessCount = null;
        target.ivHead = null;
        target.rv = null;

        // Removing the listeners stops these views from keeping the activity alive through the
        // anonymous listener classes.
        viewIbtnBarLeft.setOnClickListener(null);
        viewIbtnBarLeft = null;
        viewTvTopRight.setOnClickListener(null);
        viewTvTopRight = null;
    }
}
