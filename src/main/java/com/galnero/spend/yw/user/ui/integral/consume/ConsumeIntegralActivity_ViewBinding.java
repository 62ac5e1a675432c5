/*
 * Connects ConsumeIntegralActivity's @BindView fields and its onClick handler to the views of the
 * inflated layout, and undoes that wiring in unbind. The constructor looks up each view by id
 * under the given root and fails if a required view is absent. It attaches a debouncing listener
 * that forwards clicks on the back button, the top-right button and the accept text to
 * target.onClick. The three clickable views are kept in fields so unbind can detach their
 * listeners. unbind may run once; a second call throws.
 */
package com.galnero.spend.yw.user.ui.integral.consume;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsumeIntegralActivity_ViewBinding implements Unbinder {
    private ConsumeIntegralActivity target;

    private View ibtnBarLeftView;
    private View ibtnTopRightView;
    private View tvAcceptView;

    public ConsumeIntegralActivity_ViewBinding(ConsumeIntegralActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ConsumeIntegralActivity_ViewBinding(final ConsumeIntegralActivity target, View source) {
        this.target = target;

        // The quoted description only feeds the error message Butter Knife throws when the id is
        // missing or has the wrong type.
        target.rltop = Utils.findRequiredViewAsType(source, R.id.rl_consume_inventory_top, "field 'rltop'", RelativeLayout.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_consume_inventory, "field 'tvIntegral'", TextView.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl_my_consume, "field 'srl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_consume_inventory, "field 'rv'", RecyclerView.class);
        target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClick'");
        ibtnBarLeftView = view;
        // The debouncing listener drops repeated clicks that arrive before the previous one is
        // handled, then passes the view on so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_top_right, "method 'onClick'");
        ibtnTopRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_consume_inventory_accept, "method 'onClick'");
        tvAcceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConsumeIntegralActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields and listeners are dropped so the views no longer reference the activity or its
        // handler after unbind.
        target.rltop = null;
        target.tvIntegral = null;
        target.srl = null;
        target.rv = null;
        target.ViewNo = null;
        target.tvMsg = null;

        ibtnBarLeftView.setOnClickListener(null);
        ibtnBarLeftView = null;
        ibtnTopRightView.setOnClickListener(null);
        ibtnTopRightView = null;
        tvAcceptView.setOnClickListener(null);
        tvAcceptView = null;
    }
}
