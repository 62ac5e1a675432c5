/*
 * Connects a CommissionDetailsListActivity to its view tree. It looks up every required view by id
 * and stores it in the activity's fields, then sends clicks on viewBack, relOnline and
 * relUnderline to onclicks through DebouncingOnClickListener. unbind undoes all of this and may
 * run only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommissionDetailsListActivity_ViewBinding implements Unbinder {
    private CommissionDetailsListActivity target;

    public CommissionDetailsListActivity_ViewBinding(CommissionDetailsListActivity target) {
        // With no explicit root, the window's decor view is searched, so the whole activity layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CommissionDetailsListActivity_ViewBinding(CommissionDetailsListActivity target, View source) {
        this.target = target;

        // Each lookup fails straight away if the id is absent or the view has another type, so a
        // layout missing any of these ids breaks binding before the activity uses it.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tvOnline, "field 'tvOnline'", TextView.class);
        target.tvUnderline = Utils.findRequiredViewAsType(source, R.id.tvUnderline, "field 'tvUnderline'", TextView.class);
        target.lvOnline = Utils.findRequiredViewAsType(source, R.id.lvOnline, "field 'lvOnline'", PullStickyListView.class);
        target.lvUnderline = Utils.findRequiredViewAsType(source, R.id.lvUnderline, "field 'lvUnderline'", PullStickyListView.class);
        target.srlHome = Utils.findRequiredViewAsType(source, R.id.srl_phone_record, "field 'srlHome'", SmartRefreshLayout.class);
        target.srlHomeUn = Utils.findRequiredViewAsType(source, R.id.srl_phone_record_un, "field 'srlHomeUn'", SmartRefreshLayout.class);
        target.ViewNo = Utils.findRequiredView(source, R.id.view_no_data, "field 'ViewNo'");
        target.ViewNoUn = Utils.findRequiredView(source, R.id.view_no_data_un, "field 'ViewNoUn'");
        target.tvOnlineText = Utils.findRequiredViewAsType(source, R.id.tvOnlineText, "field 'tvOnlineText'", TextView.class);
        target.tvUnderlineText = Utils.findRequiredViewAsType(source, R.id.tvUnderlineText, "field 'tvUnderlineText'", TextView.class);
        target.tvLeiJiMoney = Utils.findRequiredViewAsType(source, R.id.tv_lei_ji_money, "field 'tvLeiJiMoney'", TextView.class);
        target.tvLeiJiMoneyUn = Utils.findRequiredViewAsType(source, R.id.tv_lei_ji_money_un, "field 'tvLeiJiMoneyUn'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.viewBack, "method 'onclicks'");
        // The clickable views are kept here only so unbind can remove their listeners later.
        viewBack = view;
        // The debouncing listener drops a click that comes too soon after another, so a fast
        // double tap on back or on a tab is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relOnline, "method 'onclicks'");
        viewRelOnline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relUnderline, "method 'onclicks'");
        viewRelUnderline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommissionDetailsListActivity target = this.target;
        // target being null marks a binding already released; a second unbind throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvOnline = null;
        target.tvUnderline = null;
        target.lvOnline = null;
        target.lvUnderline = null;
        target.srlHome = null;
        target.srlHomeUn = null;
        target.ViewNo = null;
        target.ViewNoUn = null;
        target.tvOnlineText = null;
        target.tvUnderlineText = null;
        target.tvLeiJiMoney = null;
        target.tvLeiJiMoneyUn = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRelOnline.setOnClickListener(null);
        viewRelOnline = null;
        viewRelUnderline.setOnClickListener(null);
        viewRelUnderline = null;
    }

    private View viewBack;
    private View viewRelOnline;
    private View viewRelUnderline;
}
