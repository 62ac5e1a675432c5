/*
 * Connects TbSearchResultActivity to its layout. Each bound field is found by id in the source
 * view and cast to its declared type. Five clickable views get debouncing listeners that call the
 * activity's onViewClicked handlers. Those views are also held here so unbind can remove their
 * listeners, and unbind clears every activity field the constructor set.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.ClearEditText;

public class TbSearchResultActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind and serves as the already-cleared marker.
     */
    private TbSearchResultActivity target;

    /**
     * Clickable views kept only so their listeners can be detached in unbind; the two sort
     * containers have no activity field.
     */
    private View view7f090223;
    private View view7f09056b;
    private View view7f09086e;
    private View view7f090c12;
    private View view7f090865;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set.
     */
    public TbSearchResultActivity_ViewBinding(TbSearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TbSearchResultActivity_ViewBinding(final TbSearchResultActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail when the id is absent or the view has another type, so the layout
        // must contain each of these views.
        target.etBarCenter = Utils.findRequiredViewAsType(source, R.id.et_bar_center, "field 'etBarCenter'", ClearEditText.class);
        target.vpTbSearchGoods = Utils.findRequiredViewAsType(source, R.id.vp_tb_search_goods, "field 'vpTbSearchGoods'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeftClear', method 'onViewClicked', and method 'onViewClicked'");
        target.ibtnBarLeftClear = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeftClear'", ImageButton.class);
        view7f090223 = view;
        // One tap on the clear button runs both handlers, the no-argument one first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
                target.onViewClicked(p0);
            }
        });
        target.tvTbCoupon1 = Utils.findRequiredViewAsType(source, R.id.tv_tb_coupon1, "field 'tvTbCoupon1'", TextView.class);
        target.tvTbCoupon2 = Utils.findRequiredViewAsType(source, R.id.tv_tb_coupon2, "field 'tvTbCoupon2'", TextView.class);
        target.tvTbCoupon3 = Utils.findRequiredViewAsType(source, R.id.tv_tb_coupon3, "field 'tvTbCoupon3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tb_coupon, "field 'llTbCoupon' and method 'onViewClicked'");
        target.llTbCoupon = Utils.castView(view, R.id.ll_tb_coupon, "field 'llTbCoupon'", LinearLayout.class);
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
        // These two containers are bound only for clicks; the activity tells them apart by id in
        // the View overload.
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
        TbSearchResultActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etBarCenter = null;
        target.vpTbSearchGoods = null;
        target.ibtnBarLeftClear = null;
        target.tvTbCoupon1 = null;
        target.tvTbCoupon2 = null;
        target.tvTbCoupon3 = null;
        target.llTbCoupon = null;
        target.tvAll = null;
        target.tvSalesVolume = null;
        target.tvPrice = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the activity after unbind.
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
