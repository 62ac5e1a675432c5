/*
 * Binds the activity's annotated fields to views found by id under a root view, routes clicks on
 * five of those views to the activity's onClick, and undoes both on unbind. Every lookup is
 * required, so a layout missing any of these ids fails while this object is being constructed. The
 * binding keeps the target and the clickable views until unbind, which clears the fields, detaches
 * the listeners and can run only once.
 */
package com.galnero.spend.yw.user.ui.search.result.activity.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.GvForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchProductResultActivity_ViewBinding implements Unbinder {
    private SearchProductResultActivity target;
    /**
     * Kept only so that unbind can remove their click listeners.
     */
    private View ibtnBarLeftView;
    private View ibtnBarRightView;
    private View rlProductAllView;
    private View rlProductSaleView;
    private View rlProductPriceView;

    /**
     * Searches from the window's decor view, so every id must be present in the activity's view
     * tree.
     */
    public SearchProductResultActivity_ViewBinding(SearchProductResultActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public SearchProductResultActivity_ViewBinding(final SearchProductResultActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft' and method 'onClick'");
        // The same found view is cast for the field and also given the click listener.
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left_clear, "field 'ibtnBarLeft'", ImageButton.class);
        ibtnBarLeftView = view;
        // ButterKnife's debouncing listener drops a further click that arrives before it
        // re-enables, then forwards the clicked view to onClick, whose id selects the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_bar_center, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'onClick'");
        target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
        ibtnBarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        target.cbPrice = Utils.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
        target.cbSale = Utils.findRequiredViewAsType(source, R.id.cb_sale, "field 'cbSale'", CheckBox.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl_products, "field 'srl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_search_product_result, "field 'rv'", GvForScrollView.class);
        target.ViewNo = Utils.findRequiredView(source, R.id.no_data, "field 'ViewNo'");
        // The three sort rows have no field; they are bound only for their clicks.
        view = Utils.findRequiredView(source, R.id.rl_product_all, "method 'onClick'");
        rlProductAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_product_sale, "method 'onClick'");
        rlProductSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_product_price, "method 'onClick'");
        rlProductPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchProductResultActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ibtnBarLeft = null;
        target.etSearch = null;
        target.ibtnBarRight = null;
        target.cbAll = null;
        target.cbPrice = null;
        target.cbSale = null;
        target.srl = null;
        target.rv = null;
        target.ViewNo = null;
        // Removing the listeners drops the anonymous classes' references to the activity.
        ibtnBarLeftView.setOnClickListener(null);
        ibtnBarLeftView = null;
        ibtnBarRightView.setOnClickListener(null);
        ibtnBarRightView = null;
        rlProductAllView.setOnClickListener(null);
        rlProductAllView = null;
        rlProductSaleView.setOnClickListener(null);
        rlProductSaleView = null;
        rlProductPriceView.setOnClickListener(null);
        rlProductPriceView = null;
    }
}
