/*
 * Implements ButterKnife's Unbinder for MyOrdersActivity. The constructor finds each view by id in
 * the source view and assigns it to the activity's fields; when only the activity is given, the
 * source is the window's decor view. It also routes clicks on the back button to the activity's
 * onClick. unbind clears those fields and the listener, and it may run only once.
 */
package com.galnero.spend.yw.user.ui.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class MyOrdersActivity_ViewBinding implements Unbinder {
    private MyOrdersActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was attached to.
     */
    private View ibtnBarLeftView;

    @UiThread
    public MyOrdersActivity_ViewBinding(MyOrdersActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrdersActivity_ViewBinding(final MyOrdersActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method if the layout has no
        // view with this id.
        view = Utils.findRequiredView(source, R.id.ibtn_bar_left, "field 'ibtnBarLeft' and method 'onClick'");
        target.ibtnBarLeft = Utils.castView(view, R.id.ibtn_bar_left, "field 'ibtnBarLeft'", ImageButton.class);
        ibtnBarLeftView = view;
        // The debouncing listener filters rapid repeat clicks before doClick forwards the view to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Each lookup below also checks the view's type and throws, naming the field, when the
        // view is missing or of another type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvName'", TextView.class);
        target.rgOrders = Utils.findRequiredViewAsType(source, R.id.rg_orders, "field 'rgOrders'", RadioGroup.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
        target.rbPay = Utils.findRequiredViewAsType(source, R.id.rb_pay, "field 'rbPay'", RadioButton.class);
        target.rbSend = Utils.findRequiredViewAsType(source, R.id.rb_send, "field 'rbSend'", RadioButton.class);
        target.rbRecevied = Utils.findRequiredViewAsType(source, R.id.rb_recevied, "field 'rbRecevied'", RadioButton.class);
        target.rbFinish = Utils.findRequiredViewAsType(source, R.id.rb_finish, "field 'rbFinish'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrdersActivity target = this.target;
        // A second unbind throws here; target is cleared before the fields, so the guard catches
        // every repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnBarLeft = null;
        target.tvName = null;
        target.rgOrders = null;
        target.rbAll = null;
        target.rbPay = null;
        target.rbSend = null;
        target.rbRecevied = null;
        target.rbFinish = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // button.
        ibtnBarLeftView.setOnClickListener(null);
        ibtnBarLeftView = null;
    }
}
