/*
 * Binds ReceivedQRCodeActivity to a root view. Five views are looked up by ID and assigned to its
 * fields. Four more (back button, top-right text, record link and save link) get debouncing
 * listeners that all call onClick, which tells them apart by view ID. unbind clears the fields,
 * removes the listeners and drops its own references; calling it twice throws.
 */
package com.galnero.spend.yw.user.ui.qrcode.received;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class ReceivedQRCodeActivity_ViewBinding implements Unbinder {
    private ReceivedQRCodeActivity target;
    /**
     * These hold the four clickable views only so unbind can detach their listeners; none of them
     * is a field of the activity.
     */
    private View view2131296802;
    private View view2131300031;
    private View view2131300061;
    private View view2131300131;

    public ReceivedQRCodeActivity_ViewBinding(ReceivedQRCodeActivity target) {
        // Searches the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ReceivedQRCodeActivity_ViewBinding(final ReceivedQRCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the ID is missing or the view is not of the given
        // class. A layout change that removes or retypes one of these views therefore fails at
        // bind time.
        target.lltop = Utils.findRequiredViewAsType(source, R.id.ll_qrcode_top, "field 'lltop'", RelativeLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv_received_qr_code, "field 'iv'", ImageView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_received_money_head, "field 'ivHead'", ImageView.class);
        target.llLoad = Utils.findRequiredViewAsType(source, R.id.ll_receive_loading, "field 'llLoad'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvName'", TextView.class);
        // Views bound only for clicks are found with findRequiredView, since no typed field
        // receives them.
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "method 'onClick'");
        view2131296802 = view;
        // Each listener passes the clicked view itself, and rapid repeat clicks are dropped by the
        // debouncing base class.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_top_right, "method 'onClick'");
        view2131300131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_received_record, "method 'onClick'");
        view2131300031 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_code, "method 'onClick'");
        view2131300061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReceivedQRCodeActivity target = this.target;
        // target doubles as the bound flag: the first unbind clears it, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lltop = null;
        target.iv = null;
        target.ivHead = null;
        target.llLoad = null;
        target.tvName = null;

        // These view fields are non-null only between binding and the first unbind, which the
        // check on target above ensures.
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
        view2131300131.setOnClickListener(null);
        view2131300131 = null;
        view2131300031.setOnClickListener(null);
        view2131300031 = null;
        view2131300061.setOnClickListener(null);
        view2131300061 = null;
    }
}
