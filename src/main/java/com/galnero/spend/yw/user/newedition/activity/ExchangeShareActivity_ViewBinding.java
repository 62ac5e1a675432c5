/*
 * Connects ExchangeShareActivity to its layout. The constructor finds thirteen views in the source
 * view and stores them in the activity's fields. It also wires six views, four of which are among
 * those fields, to the activity's onclicks through debounced listeners. Each clickable view is
 * kept here so unbind can detach its listener; unbind then nulls the activity's fields and may be
 * called only once.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

/**
 * Binds the views and click targets of ExchangeShareActivity. Written in the shape of the generated bindings.
 */
public class ExchangeShareActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which is how a second unbind is detected.
     */
    private ExchangeShareActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; the activity holds no
     * reference to two of them.
     */
    private View view7f09084c;
    private View view7f090e08;
    private View view7f090bd0;
    private View view7f090363;
    private View view7f090f26;
    private View view7f090f08;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public ExchangeShareActivity_ViewBinding(ExchangeShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call fails with an IllegalStateException naming the field or method when
     * the id is absent from source or the view has the wrong type, so every listed view must exist
     * in the layout.
     */
    public ExchangeShareActivity_ViewBinding(final ExchangeShareActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.wvCommissionRemark = Utils.findRequiredViewAsType(source, R.id.wv_commission_remark, "field 'wvCommissionRemark'", WebView.class);
        target.tvSeeds = Utils.findRequiredViewAsType(source, R.id.tv_seeds, "field 'tvSeeds'", TextView.class);
        target.tvShareOption = Utils.findRequiredViewAsType(source, R.id.tv_share_option, "field 'tvShareOption'", TextView.class);
        target.tvConsumeSeeds = Utils.findRequiredViewAsType(source, R.id.tv_consume_seeds, "field 'tvConsumeSeeds'", TextView.class);
        // Found once, then cast into the field and kept in view7f090e08, because the same view
        // also needs the click listener.
        view = Utils.findRequiredView(source, R.id.tv_minus_count, "field 'tvMinusCount' and method 'onclicks'");
        target.tvMinusCount = Utils.castView(view, R.id.tv_minus_count, "field 'tvMinusCount'", TextView.class);
        view7f090e08 = view;
        // Debounced, so a quick double tap reaches onclicks once. All six listeners call the same
        // method, which has to tell the views apart by p0's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add_count, "field 'tvAddCount' and method 'onclicks'");
        target.tvAddCount = Utils.castView(view, R.id.tv_add_count, "field 'tvAddCount'", TextView.class);
        view7f090bd0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onclicks'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f090f08 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_total_history, "field 'tvTotalHistory' and method 'onclicks'");
        target.tvTotalHistory = Utils.castView(view, R.id.tv_total_history, "field 'tvTotalHistory'", TextView.class);
        view7f090f26 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
        // Looked up by a plain numeric id and bound only for clicks: the activity gets no field
        // for this view or for the next one.
        view = Utils.findRequiredView(source, 2131298380, "method 'onclicks'");
        view7f09084c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297123, "method 'onclicks'");
        view7f090363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeShareActivity target = this.target;
        // Guards against a second unbind: target is cleared just below, so another call lands
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.wvCommissionRemark = null;
        target.tvSeeds = null;
        target.tvShareOption = null;
        target.tvConsumeSeeds = null;
        target.tvMinusCount = null;
        target.etCount = null;
        target.tvAddCount = null;
        target.etName = null;
        target.etIdcard = null;
        target.tvSure = null;
        target.tvTotalHistory = null;
        target.clContent = null;

        // Listeners are removed from the views as well, because each listener captures the
        // activity and would keep calling onclicks on it.
        view7f09084c.setOnClickListener(null);
        view7f09084c = null;
        view7f090e08.setOnClickListener(null);
        view7f090e08 = null;
        view7f090bd0.setOnClickListener(null);
        view7f090bd0 = null;
        view7f090363.setOnClickListener(null);
        view7f090363 = null;
        view7f090f26.setOnClickListener(null);
        view7f090f26 = null;
        view7f090f08.setOnClickListener(null);
        view7f090f08 = null;
    }
}
