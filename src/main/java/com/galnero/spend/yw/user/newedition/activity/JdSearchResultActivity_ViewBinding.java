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
 * Binds the activity's views and click handlers. unbind clears them again.
 */
public class JdSearchResultActivity_ViewBinding implements Unbinder {
    private JdSearchResultActivity target;

    private View view7f090223;
    private View view7f09056b;
    private View view7f09086e;
    private View view7f090c12;
    private View view7f090865;

    /**
     * Looks up views in the window's decor view, so every id below must exist in the inflated
     * layout.
     */
    public JdSearchResultActivity_ViewBinding(JdSearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public JdSearchResultActivity_ViewBinding(final JdSearchResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequired* throws if the id is missing or the view has the wrong type. The quoted
        // text names the field in that message.
        target.etBarCenter = Utils.findRequiredViewAsType(source, R.id.et_bar_center, "field 'etBarCenter'", EditText.class);
        target.vpJdSearchGoods = Utils.findRequiredViewAsType(source, R.id.vp_jd_search_goods, "field 'vpJdSearchGoods'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeftClear', method 'onViewClicked', and method 'onViewClicked'");
        target.ibtnBarLeftClear = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeftClear'", ImageButton.class);
        // Kept only so that unbind can detach the listener.
        view7f090223 = view;
        // Debounced, so rapid repeat clicks are dropped. This view calls both onViewClicked
        // overloads, the no-argument one first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
                target.onViewClicked(p0);
            }
        });
        target.tvJdCoupon1 = Utils.findRequiredViewAsType(source, R.id.tv_jd_coupon1, "field 'tvJdCoupon1'", TextView.class);
        target.tvJdCoupon2 = Utils.findRequiredViewAsType(source, R.id.tv_jd_coupon2, "field 'tvJdCoupon2'", TextView.class);
        target.tvJdCoupon3 = Utils.findRequiredViewAsType(source, R.id.tv_jd_coupon3, "field 'tvJdCoupon3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_jd_coupon, "field 'llJdCoupon' and method 'onViewClicked'");
        target.llJdCoupon = Utils.castView(view, R.id.ll_jd_coupon, "field 'llJdCoupon'", LinearLayout.class);
        view7f09056b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        view7f090c12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // No field holds this row. Only its click is bound.
        view = Utils.findRequiredView(source, R.id.rl_sales_volume, "method 'onViewClicked'");
        view7f09086e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
        view7f090865 = view;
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
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBarCenter = null;
        target.vpJdSearchGoods = null;
        target.ibtnBarLeftClear = null;
        target.tvJdCoupon1 = null;
        target.tvJdCoupon2 = null;
        target.tvJdCoupon3 = null;
        target.llJdCoupon = null;
        target.tvAll = null;
        target.tvSalesVolume = null;
        target.tvPrice = null;

        // Removing the listeners drops the anonymous classes' references to target.
        view7f090223.setOnClickListener(null);
        view7f090223 = null;
        view7f09056b.setOnClickListener(null);
        view7f09056b = null;
        view7f090c12.setOnClickListener(null);
        view7f090c12 = null;
        view7f09086e.setOnClickListener(null);
        view7f09086e = null;
        view7f090865.setOnClickListener(null);
        view7f090865 = null;
    }
}
