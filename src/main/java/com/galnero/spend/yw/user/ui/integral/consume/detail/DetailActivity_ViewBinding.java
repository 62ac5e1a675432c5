/*
 * Wires DetailActivity's @BindView fields and its back-button click to the inflated layout, and
 * releases them in unbind. The back button is both a bound field and a click source, so it is
 * looked up once, cast to ImageButton, and given a debouncing listener that calls target.onClick.
 * The remaining text views are looked up by id and cast. A missing or mistyped view fails at
 * construction.
 */
package com.galnero.spend.yw.user.ui.integral.consume.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class DetailActivity_ViewBinding implements Unbinder {
    private DetailActivity target;

    private View ibtnBarLeftView;

    public DetailActivity_ViewBinding(DetailActivity target) {
        // Resolves views under the window's decor view, so the activity's content must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public DetailActivity_ViewBinding(final DetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
        // castView reuses the view found above instead of a second lookup; the description names
        // both uses for the error message.
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        ibtnBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
        target.tvDetailName = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail, "field 'tvDetailName'", TextView.class);
        target.tvDetailNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail_money, "field 'tvDetailNum'", TextView.class);
        target.tvDetailType = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail_type, "field 'tvDetailType'", TextView.class);
        target.tvDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail_time, "field 'tvDetailTime'", TextView.class);
        target.tvDetailNo = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail_no, "field 'tvDetailNo'", TextView.class);
        target.tvDetailRemark = Utils.findRequiredViewAsType(source, R.id.tv_inventory_detail_remark, "field 'tvDetailRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailActivity target = this.target;
        // Nulling target first makes a repeated unbind throw rather than run twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBarLeft = null;
        target.tvName = null;
        target.tvDetailName = null;
        target.tvDetailNum = null;
        target.tvDetailType = null;
        target.tvDetailTime = null;
        target.tvDetailNo = null;
        target.tvDetailRemark = null;

        // The listener is detached so the button no longer holds a reference to the activity.
        ibtnBarLeftView.setOnClickListener(null);
        ibtnBarLeftView = null;
    }
}
