/*
 * Looks up each annotated view of the mall activity by resource ID, assigns it to the matching
 * field, and routes the four clickable views to onViewClicked. The clickable views are also kept
 * in fields of their own so that unbind can detach their listeners. After unbind clears the target
 * and every field, a second unbind throws.
 */
package com.galnero.spend.yw.user.ui.integral.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralMallActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private IntegralMallActivity target;

    /**
     * References to the four clickable views, kept only so unbind can remove their listeners.
     */
    private View view7f090222;
    private View view7f090224;
    private View view7f09052e;
    private View view7f090530;

    public IntegralMallActivity_ViewBinding(IntegralMallActivity target) {
        // Binds against the window's decor view, so views are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public IntegralMallActivity_ViewBinding(final IntegralMallActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this ID; the description string names the field and method in
        // that error.
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onViewClicked'");
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        view7f090222 = view;
        // Each click goes through a debouncing listener, so rapid repeated taps are not all
        // delivered to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Finds and casts in one step; a view of the wrong type fails with the field name in the
        // message.
        target.etSearchBox = Utils.findRequiredViewAsType(source, R.id.et_bar_center, "field 'etSearchBox'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'onViewClicked'");
        target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
        view7f090224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.banner = Utils.findRequiredViewAsType(source, R.id.integral_mall_banner, "field 'banner'", ConvenientBanner.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl_integral_mall, "field 'srl'", SmartRefreshLayout.class);
        target.tvOneName = Utils.findRequiredViewAsType(source, R.id.tv_mall_special_one_name, "field 'tvOneName'", TextView.class);
        target.tvOnePrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_special_one_price, "field 'tvOnePrice'", TextView.class);
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_integral_mall_one_pic, "field 'ivOne'", ImageView.class);
        target.tvTwoName = Utils.findRequiredViewAsType(source, R.id.tv_mall_special_two_name, "field 'tvTwoName'", TextView.class);
        target.tvTwoPrice = Utils.findRequiredViewAsType(source, R.id.tv_mall_special_two_price, "field 'tvTwoPrice'", TextView.class);
        target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_integral_mall_two_pic, "field 'ivTwo'", ImageView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_integral_mall, "field 'rv'", RecyclerView.class);
        // The two featured tiles are not kept as activity fields; they are looked up only to
        // attach the click handler.
        view = Utils.findRequiredView(source, R.id.ll_mall_one, "method 'onViewClicked'");
        view7f09052e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mall_two, "method 'onViewClicked'");
        view7f090530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralMallActivity target = this.target;
        // Guards against a second unbind once the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBarLeft = null;
        target.etSearchBox = null;
        target.ibtnBarRight = null;
        target.banner = null;
        target.srl = null;
        target.tvOneName = null;
        target.tvOnePrice = null;
        target.ivOne = null;
        target.tvTwoName = null;
        target.tvTwoPrice = null;
        target.ivTwo = null;
        target.rv = null;

        // Listeners are removed so the views no longer hold the handlers, which hold the activity.
        view7f090222.setOnClickListener(null);
        view7f090222 = null;
        view7f090224.setOnClickListener(null);
        view7f090224 = null;
        view7f09052e.setOnClickListener(null);
        view7f09052e = null;
        view7f090530.setOnClickListener(null);
        view7f090530 = null;
    }
}
