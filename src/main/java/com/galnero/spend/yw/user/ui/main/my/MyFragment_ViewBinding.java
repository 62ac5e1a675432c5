/*
 * Binds the views of MyFragment's layout to its fields and routes clicks from eleven views to its
 * single onclick method, then undoes all of it in unbind. The constructor looks up each view by id
 * under the given source view, so that layout must already exist when binding runs. A missing id
 * or a view of the wrong type throws during binding rather than leaving a null field. Views that
 * only carry a click handler are kept in private fields of this object so unbind can detach their
 * listeners. After unbind the fragment's twenty view fields are null, and a second unbind throws.
 */
package com.galnero.spend.yw.user.ui.main.my;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment while bound; unbind sets it to null and treats that null as the sign that
     * bindings are already cleared.
     */
    private MyFragment target;

    /**
     * References to every view given a click listener, including those that also fill a fragment
     * field, so unbind can still remove the listeners after the fragment's fields are nulled.
     */
    private View llMyAwardView;
    private View tvMineApplyMerchantView;
    private View ivDailiView;
    private View ivMineSettingView;
    private View tvMineAllOrderView;
    private View llAcceptBalanceView;
    private View ivMineMessageView;
    private View llMineConsumeIntegralView;
    private View llMyOtherAwardView;
    private View llGoAcceptView;
    private View ivMineCodeView;

    /**
     * Must run on the main thread, as the annotation states, because it reads views and sets
     * listeners on them.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view: it is found once, cast into the
        // fragment's field if it has one, stored for unbind, and then given its listener.
        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // absent under source or the view is not a RecyclerView.
        target.rvOrderStatus = Utils.findRequiredViewAsType(source, R.id.rv_mine_order_status, "field 'rvOrderStatus'", RecyclerView.class);
        target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_mine_service, "field 'rvServices'", RecyclerView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivHead'", ImageView.class);
        target.tvNice = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tvNice'", TextView.class);
        // viewOne and viewTopOne are bound as plain View, so no type is checked for them.
        target.viewOne = Utils.findRequiredView(source, R.id.v_accept_center, "field 'viewOne'");
        target.viewTopOne = Utils.findRequiredView(source, R.id.v_top_one, "field 'viewTopOne'");
        // The description names both the field and the method, so the error for a missing id
        // covers both uses of this view.
        view = Utils.findRequiredView(source, R.id.ll_my_award, "field 'llAward' and method 'onclick'");
        target.llAward = Utils.castView(view, R.id.ll_my_award, "field 'llAward'", LinearLayout.class);
        llMyAwardView = view;
        // ButterKnife's debouncing listener shares one enabled flag across all such listeners, so
        // a second tap that lands right after the first is dropped, even on a different bound
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this class calls the same onclick, so the fragment must tell
                // the views apart by their id.
                target.onclick(p0);
            }
        });
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_balance, "field 'tvBalance'", TextView.class);
        target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_mine_points, "field 'tvPoints'", TextView.class);
        target.tvMyAward = Utils.findRequiredViewAsType(source, R.id.tv_mine_award, "field 'tvMyAward'", TextView.class);
        target.tvMyOtherAward = Utils.findRequiredViewAsType(source, R.id.tv_mine_other_award, "field 'tvMyOtherAward'", TextView.class);
        target.tvMyBalance = Utils.findRequiredViewAsType(source, R.id.tv_mine_balance, "field 'tvMyBalance'", TextView.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_mine_vip, "field 'ivVip'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_mine_apply_merchant, "field 'tvApply' and method 'onclick'");
        target.tvApply = Utils.castView(view, R.id.tv_mine_apply_merchant, "field 'tvApply'", TextView.class);
        tvMineApplyMerchantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_accept_bottom, "field 'll_bottom'", LinearLayout.class);

        // cl, srl and scrollView are bound only as fields; the top container, the refresh layout
        // and the scroll view get no listener here.
        target.cl = Utils.findRequiredViewAsType(source, R.id.cl_mine_top, "field 'cl'", ConstraintLayout.class);
        target.srl = Utils.findRequiredViewAsType(source, R.id.srl_my, "field 'srl'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_daili, "field 'ivDaili' and method 'onclick'");
        target.ivDaili = Utils.castView(view, R.id.iv_daili, "field 'ivDaili'", ImageView.class);
        ivDailiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.ivDaiLiShow = Utils.findRequiredViewAsType(source, R.id.iv_daili_show, "field 'ivDaiLiShow'", ImageView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_my, "field 'scrollView'", ScrollView.class);
        // Bound for its click alone: the fragment has no field for this view, and only the private
        // reference below keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.iv_mine_setting, "method 'onclick'");
        ivMineSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mine_all_order, "method 'onclick'");
        tvMineAllOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_accept_balance, "method 'onclick'");
        llAcceptBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_message, "method 'onclick'");
        ivMineMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mine_consume_integral, "method 'onclick'");
        llMineConsumeIntegralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_other_award, "method 'onclick'");
        llMyOtherAwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_go_accept, "method 'onclick'");
        llGoAcceptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_code, "method 'onclick'");
        ivMineCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind throws here instead of failing later on the already-nulled listener
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the guard above trips on any later call.
        this.target = null;

        // Nulling the fields lets the fragment release its views while it stays alive; fragment
        // code that reads these fields after unbind will see null.
        target.rvOrderStatus = null;
        target.rvServices = null;
        target.ivHead = null;
        target.tvNice = null;
        target.viewOne = null;
        target.viewTopOne = null;
        target.llAward = null;
        target.tvBalance = null;
        target.tvPoints = null;
        target.tvMyAward = null;
        target.tvMyOtherAward = null;
        target.tvMyBalance = null;
        target.ivVip = null;
        target.tvApply = null;
        target.ll_bottom = null;

        target.cl = null;
        target.srl = null;
        target.ivDaili = null;
        target.ivDaiLiShow = null;
        target.scrollView = null;

        // Each anonymous listener holds the fragment, so it is removed from the view itself; a
        // view that outlived the binding would otherwise keep the fragment reachable.
        llMyAwardView.setOnClickListener(null);
        llMyAwardView = null;
        tvMineApplyMerchantView.setOnClickListener(null);
        tvMineApplyMerchantView = null;
        ivDailiView.setOnClickListener(null);
        ivDailiView = null;
        ivMineSettingView.setOnClickListener(null);
        ivMineSettingView = null;
        tvMineAllOrderView.setOnClickListener(null);
        tvMineAllOrderView = null;
        llAcceptBalanceView.setOnClickListener(null);
        llAcceptBalanceView = null;
        ivMineMessageView.setOnClickListener(null);
        ivMineMessageView = null;
        llMineConsumeIntegralView.setOnClickListener(null);
        llMineConsumeIntegralView = null;
        llMyOtherAwardView.setOnClickListener(null);
        llMyOtherAwardView = null;
        llGoAcceptView.setOnClickListener(null);
        llGoAcceptView = null;
        ivMineCodeView.setOnClickListener(null);
        ivMineCodeView = null;
    }
}
