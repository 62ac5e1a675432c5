/*
 * Binds the JD search result screen: it finds the views in a source view, stores ten of them in
 * the activity's fields and routes clicks on five views to the activity. The clear button, the
 * "all" tab and the coupon bar are both fields and click targets, while the sales and price rows
 * only take clicks. Each clicked view is kept in a private field so unbind() can detach its
 * listener, and unbind() may run only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * Binds the views and click targets of JdSearchResultActivity. Written in the shape of the generated bindings.
 */
public class JdSearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind(); a second call finds it null and throws.
     */
    private JdSearchResultActivity target;

    /**
     * Views given a click listener in the constructor, kept only so unbind() can clear those
     * listeners.
     */
    private View view7f090196;
    private View view7f090708;
    private View view7f090506;
    private View view7f0904fe;
    private View view7f090320;

    public JdSearchResultActivity_ViewBinding(JdSearchResultActivity target) {
        // The decor view as the source means the whole window is searched, so setContentView must
        // have run first.
        this(target, target.getWindow().getDecorView());
    }

    public JdSearchResultActivity_ViewBinding(final JdSearchResultActivity target, View source) {
        this.target = target;

        View view;
        // The message names the method twice because this view binds two handlers; a missing view
        // or a wrong type throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeftClear' and method 'onViewClicked' and method 'onViewClicked'");
        target.ibtnBarLeftClear = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeftClear'", ImageButton.class);
        view7f090196 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each tap runs the one-argument handler and then the no-argument one, in that
                // order, within one debounced click.
                target.onViewClicked(p0);
                target.onViewClicked();
            }
        });
        target.etBarCenter = Utils.findRequiredViewAsType(source, R.id.et_bar_center, "field 'etBarCenter'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        view7f090708 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Sales and price are bound as labels only; clicks are taken by the rl_sales_volume and
        // rl_price views bound below.
        target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.vpJdSearchGoods = Utils.findRequiredViewAsType(source, R.id.vp_jd_search_goods, "field 'vpJdSearchGoods'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_jd_coupon, "field 'llJdCoupon' and method 'onViewClicked'");
        target.llJdCoupon = Utils.castView(view, R.id.ll_jd_coupon, "field 'llJdCoupon'", LinearLayout.class);
        view7f090320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJdCoupon1 = Utils.findRequiredViewAsType(source, R.id.tv_jd_coupon1, "field 'tvJdCoupon1'", TextView.class);
        target.tvJdCoupon2 = Utils.findRequiredViewAsType(source, R.id.tv_jd_coupon2, "field 'tvJdCoupon2'", TextView.class);
        target.tvJdCoupon3 = Utils.findRequiredViewAsType(source, R.id.tv_jd_coupon3, "field 'tvJdCoupon3'", TextView.class);
        // These two ids have no field in the activity, so each view is held only by the private
        // field here.
        view = Utils.findRequiredView(source, R.id.rl_sales_volume, "method 'onViewClicked'");
        view7f090506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
        view7f0904fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JdSearchResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBarLeftClear = null;
        target.etBarCenter = null;
        target.tvAll = null;
        target.tvSalesVolume = null;
        target.tvPrice = null;
        target.vpJdSearchGoods = null;
        target.llJdCoupon = null;
        target.tvJdCoupon1 = null;
        target.tvJdCoupon2 = null;
        target.tvJdCoupon3 = null;

        // Detaching each listener lets go of the anonymous class that refers to the activity; the
        // field is cleared after.
        view7f090196.setOnClickListener(null);
        view7f090196 = null;
        view7f090708.setOnClickListener(null);
        view7f090708 = null;
        view7f090506.setOnClickListener(null);
        view7f090506 = null;
        view7f0904fe.setOnClickListener(null);
        view7f0904fe = null;
        view7f090320.setOnClickListener(null);
        view7f090320 = null;
    }
}
