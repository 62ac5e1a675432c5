/*
 * Connects MallFragment's view fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * fragment. The three bar views also get a debouncing click listener that forwards to onClick.
 * Those three views are kept in this object so unbind can detach their listeners. unbind clears
 * the target and every bound field and may be called only once.
 */
package com.galnero.spend.yw.user.ui.main.mall;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null; a null target marks the bindings as already cleared.
     */
    private MallFragment target;

    private View ibtnBarLeftView;
    private View tvSearchBoxView;
    private View ibtnBarRightView;

    @UiThread
    public MallFragment_ViewBinding(final MallFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing from source, so a
        // layout that drops one of these views is reported here by field name.
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        ibtnBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_box, "field 'tvSearchBox' and method 'onClick'");
        target.tvSearchBox = Utils.castView(view, R.id.tv_search_box, "field 'tvSearchBox'", TextView.class);
        tvSearchBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ibtn_bar_right, "field 'ibtnBarRight' and method 'onClick'");
        target.ibtnBarRight = Utils.castView(view, R.id.ibtn_bar_right, "field 'ibtnBarRight'", ImageButton.class);
        ibtnBarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without click handling are looked up and cast in one step and are not kept in this
        // object.
        target.rvToday = Utils.findRequiredViewAsType(source, R.id.rv_mall_today, "field 'rvToday'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_mall_product, "field 'rv'", RecyclerView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_mall_top, "field 'llTop'", LinearLayout.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl_mall, "field 'srl'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_mall, "field 'banner'", ConvenientBanner.class);
    }

    public void unbind() {
        MallFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBarLeft = null;
        target.tvSearchBox = null;
        target.ibtnBarRight = null;
        target.rvToday = null;
        target.rv = null;
        target.llTop = null;
        target.srl = null;
        target.banner = null;

        // Removing the listeners drops the references from the views back to the fragment's
        // onClick.
        ibtnBarLeftView.setOnClickListener(null);
        ibtnBarLeftView = null;
        tvSearchBoxView.setOnClickListener(null);
        tvSearchBoxView = null;
        ibtnBarRightView.setOnClickListener(null);
        ibtnBarRightView = null;
    }
}
