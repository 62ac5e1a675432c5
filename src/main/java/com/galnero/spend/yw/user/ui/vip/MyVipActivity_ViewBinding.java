/*
 * Binds MyVipActivity's annotated fields and click handler. The constructor looks up each required
 * view by id in the source view and assigns it to the matching activity field; a missing view or
 * wrong type throws. It also routes clicks on the back button to onclick. unbind reverses this by
 * nulling every bound field and detaching the click listener, and a second call throws because
 * target is already cleared.
 */
package com.galnero.spend.yw.user.ui.vip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;

public class MyVipActivity_ViewBinding implements Unbinder {
    private MyVipActivity target;

    private View view7f09084c;

    public MyVipActivity_ViewBinding(MyVipActivity target) {
        // Uses the activity window's decor view as the root, so every id is searched in the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public MyVipActivity_ViewBinding(final MyVipActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_upper_head, "field 'ivHead'", CircleImageView.class);
        target.tvUpperName = Utils.findRequiredViewAsType(source, R.id.tv_upper_name, "field 'tvUpperName'", TextView.class);
        target.rgVips = Utils.findRequiredViewAsType(source, R.id.rg_vips, "field 'rgVips'", RadioGroup.class);
        target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_vip_one, "field 'rbOne'", RadioButton.class);
        target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_vip_two, "field 'rbTwo'", RadioButton.class);
        target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_vip_three, "field 'rbThree'", RadioButton.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'group'", ViewGroup.class);
        target.llUp = Utils.findRequiredViewAsType(source, R.id.llUp, "field 'llUp'", LinearLayout.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
        target.ivMyVipUpUserVip = Utils.findRequiredViewAsType(source, R.id.ivMyVipUpUserVip, "field 'ivMyVipUpUserVip'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_vip_right, "field 'tvRight'", TextView.class);
        // The back button reference is kept in a field so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.iv_my_vip_back, "method 'onclick'");
        view7f09084c = view;
        // The debouncing listener ignores a click that arrives immediately after another one, so a
        // double tap calls onclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onclick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyVipActivity target = this.target;
        // The target field doubles as the bound flag; it is set to null right after this check so
        // a second unbind fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivHead = null;
        target.tvUpperName = null;
        target.rgVips = null;
        target.rbOne = null;
        target.rbTwo = null;
        target.rbThree = null;
        target.viewPager = null;
        target.group = null;
        target.llUp = null;
        target.llTop = null;
        target.ivMyVipUpUserVip = null;
        target.tvRight = null;

        view7f09084c.setOnClickListener(null);
        view7f09084c = null;
    }
}
