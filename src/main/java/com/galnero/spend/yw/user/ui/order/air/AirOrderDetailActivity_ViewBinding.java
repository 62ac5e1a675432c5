/*
 * Binds AirOrderDetailActivity's fourteen view fields and sends clicks from the back button and
 * the call row to its onclick, then clears both in unbind. The one-argument constructor uses the
 * window's decor view as the root for every lookup, so the content view must be set before
 * binding. A missing id or a wrong view type throws inside the constructor. unbind nulls the
 * fields and detaches both listeners, and a second call throws.
 */
package com.galnero.spend.yw.user.ui.order.air;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class AirOrderDetailActivity_ViewBinding implements Unbinder {
    private AirOrderDetailActivity target;

    /**
     * Kept so unbind can remove the listeners; the call row has no field on the activity, so this
     * is its only reference here.
     */
    private View ibtnBarLeftView;
    private View llAirOrderDetailCallView;

    /**
     * Searches the whole window, which includes the activity's content view.
     */
    @UiThread
    public AirOrderDetailActivity_ViewBinding(AirOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirOrderDetailActivity_ViewBinding(final AirOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // The back button is both a field and a click source, so one lookup serves both uses, and
        // the cast checks it against ImageButton.
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onclick'");
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        ibtnBarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both listeners go to onclick, which picks the action by view id and applies its
                // own double-click filter on top of this debouncing.
                target.onclick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_air_order_type, "field 'tvStatus'", TextView.class);
        target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_air_order_type, "field 'ivType'", ImageView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_start_place, "field 'tvFrom'", TextView.class);
        target.tvTo = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_end_place, "field 'tvTo'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_end_time, "field 'tvEndTime'", TextView.class);
        target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_air_detail_model, "field 'tvModel'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_air_order_time, "field 'tvTime'", TextView.class);
        target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_air_order_person, "field 'tvPerson'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_air_order_idcard, "field 'tvIdcard'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_air_order_phone, "field 'tvPhone'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_air_order_no, "field 'tvNo'", TextView.class);
        // Bound for its click alone, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.ll_air_order_detail_call, "method 'onclick'");
        llAirOrderDetailCallView = view;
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
        AirOrderDetailActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach the already-null listener
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so activity code that runs later must
        // not read them.
        target.ibtnBarLeft = null;
        target.tvName = null;
        target.tvStatus = null;
        target.ivType = null;
        target.tvFrom = null;
        target.tvTo = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvModel = null;
        target.tvTime = null;
        target.tvPerson = null;
        target.tvIdcard = null;
        target.tvPhone = null;
        target.tvNo = null;

        // Detaching the listeners drops their hold on the activity.
        ibtnBarLeftView.setOnClickListener(null);
        ibtnBarLeftView = null;
        llAirOrderDetailCallView.setOnClickListener(null);
        llAirOrderDetailCallView = null;
    }
}
