/*
 * Connects ShareProductActivity to its layout: the constructor looks up every required view, fills
 * the activity's fields and routes taps on the back button and the three sort rows to onClick, and
 * unbind reverses this. A lookup throws when an id is absent or the view has the wrong type,
 * naming the field or method from the quoted text. The four clickable views are held privately
 * only so unbind can detach their listeners.
 */
package com.galnero.spend.yw.user.ui.share;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 分享商品列表页的视图绑定
 */
public class ShareProductActivity_ViewBinding implements Unbinder {

    private ShareProductActivity target;

    /**
     * The window's decor view is the search root, so this must run after the content view is set.
     */
    public ShareProductActivity_ViewBinding(ShareProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareProductActivity_ViewBinding(ShareProductActivity target, View source) {
        this.target = target;

        View view;
        // The back button is both a field and a click target, so it is found once as a plain View,
        // then cast, and the listener is set on that same object.
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        ibtnBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        // cb_sale is stored in cbIntegral, which the activity uses for its 花蜜 sort.
        target.cbIntegral = Utils.findRequiredViewAsType(source, R.id.cb_sale, "field 'cbIntegral'", CheckBox.class);
        target.cbPrice = Utils.findRequiredViewAsType(source, R.id.cb_price, "field 'cbPrice'", CheckBox.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl_products, "field 'srl'", SmartRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_search_product_result, "field 'rv'", RecyclerView.class);
        target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_msg, "field 'tvMsg'", TextView.class);

        view = Utils.findRequiredView(source, R.id.rl_product_all, "method 'onClick'");
        rlProductAllView = view;
        // The debouncing listener ignores taps that come in too close together, so a quick double
        // tap on a sort row flips the order only once.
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
        // Nulling target before clearing means a second unbind throws instead of running twice.
        ShareProductActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibtnBarLeft = null;
        target.tvName = null;
        target.cbAll = null;
        target.cbIntegral = null;
        target.cbPrice = null;
        target.srl = null;
        target.rv = null;
        target.ViewNo = null;
        target.tvMsg = null;

        // Listeners are removed so a late tap cannot reach an activity whose view fields are
        // already null.
        ibtnBarLeftView.setOnClickListener(null);
        ibtnBarLeftView = null;
        rlProductAllView.setOnClickListener(null);
        rlProductAllView = null;
        rlProductSaleView.setOnClickListener(null);
        rlProductSaleView = null;
        rlProductPriceView.setOnClickListener(null);
        rlProductPriceView = null;
    }

    private View ibtnBarLeftView;
    private View rlProductAllView;
    private View rlProductSaleView;
    private View rlProductPriceView;
}
