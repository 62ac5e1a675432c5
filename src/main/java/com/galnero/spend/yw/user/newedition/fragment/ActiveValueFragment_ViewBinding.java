/*
 * Fills the fragment's four view fields by looking up their ids in the given root view, and sets
 * them back to null on unbind. The constructor does all the lookups at once, so the fields are
 * ready as soon as binding returns.
 */
package com.galnero.spend.yw.user.newedition.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActiveValueFragment_ViewBinding implements Unbinder {
    private ActiveValueFragment target;

    /**
     * Each required lookup throws if its id is missing from the layout, or if the view found is
     * not of the requested type.
     */
    public ActiveValueFragment_ViewBinding(ActiveValueFragment target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.rvActiveValueDetail = Utils.findRequiredViewAsType(source, R.id.rv_active_value_detail, "field 'rvActiveValueDetail'", RecyclerView.class);
        target.srlActive = Utils.findRequiredViewAsType(source, R.id.srl_active, "field 'srlActive'", SmartRefreshLayout.class);
        target.lyNoData = Utils.findRequiredView(source, R.id.ly_fragment_active_value_no_data, "field 'lyNoData'");
    }

    @Override
    public void unbind() {
        ActiveValueFragment target = this.target;
        // Because target is set to null first, a second unbind call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are null, the fragment's request callbacks can tell that its view is
        // gone.
        target.tvTime = null;
        target.rvActiveValueDetail = null;
        target.srlActive = null;
        target.lyNoData = null;
    }
}
