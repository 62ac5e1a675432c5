/*
 * Connects AllProductFragment to its layout: the constructor finds each required view in source,
 * stores it in the fragment's fields and routes taps on the three sort rows to onClick, and unbind
 * undoes all of it. Each lookup throws if the id is missing or the view has the wrong type, with
 * the quoted text naming the field or method in the message. The row views are kept in private
 * fields only so unbind can remove their listeners.
 */
package com.galnero.spend.yw.user.ui.search.result.fragment.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 搜索结果全部商品Fragment的视图绑定
 */
public class AllProductFragment_ViewBinding implements Unbinder {

    private AllProductFragment target;

    /**
     * source is the fragment's root view and must already be inflated, since every lookup happens
     * here once.
     */
    public AllProductFragment_ViewBinding(AllProductFragment target, View source) {
        this.target = target;

        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        target.cbPrice = Utils.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
        target.cbSale = Utils.findRequiredViewAsType(source, R.id.cb_sale, "field 'cbSale'", CheckBox.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl_products, "field 'srl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_search_product_result, "field 'rv'", RecyclerView.class);
        // ViewNo is kept as a plain View, so no cast is needed.
        target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.rl_product_all, "method 'onClick'");
        rlProductAllView = view;
        // The debouncing listener ignores taps that come in too close together, so a quick double
        // tap on a row sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_product_sale, "method 'onClick'");
        rlProductSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_product_price, "method 'onClick'");
        rlProductPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

    }

    @Override
    public void unbind() {
        // target is copied and the field is nulled first, so a second unbind hits the exception
        // instead of clearing twice.
        AllProductFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.cbAll = null;
        target.cbPrice = null;
        target.cbSale = null;
        target.srl = null;
        target.rv = null;
        target.ViewNo = null;
        target.tvMsg = null;

        // Removing the listeners keeps late taps from reaching a fragment whose view fields are
        // now null.
        rlProductAllView.setOnClickListener(null);
        rlProductAllView = null;
        rlProductSaleView.setOnClickListener(null);
        rlProductSaleView = null;
        rlProductPriceView.setOnClickListener(null);
        rlProductPriceView = null;
    }

    private View rlProductAllView;
    private View rlProductSaleView;
    private View rlProductPriceView;
}
