/*
 * ButterKnife binder for IntroducePicActivity. The constructor finds each annotated view by id in
 * the source view and assigns it to the activity's fields. It wires the save and back views to the
 * activity's onClick, and unbind() later undoes all of this. A missing required id makes the
 * lookup throw, naming the field or method in the message.
 */
package com.galnero.spend.yw.user.ui.merchant.manager.introduce;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class IntroducePicActivity_ViewBinding implements Unbinder {
    private IntroducePicActivity target;

    /**
     * Kept so unbind() can detach the click listeners from these views.
     */
    private View view2131299187;
    private View view2131298380;

    public IntroducePicActivity_ViewBinding(IntroducePicActivity target) {
        // Uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public IntroducePicActivity_ViewBinding(final IntroducePicActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131299187 = view;
        // A debouncing listener ignores a second click that arrives before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv_introduce_pic, "field 'rv'", RecyclerView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.et_store_remark, "field 'editText'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvNum'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131298380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntroducePicActivity target = this.target;
        // A second unbind() throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.rv = null;
        target.editText = null;
        target.tvNum = null;

        // Clearing the listeners drops their references to the activity.
        view2131299187.setOnClickListener(null);
        view2131299187 = null;
        view2131298380.setOnClickListener(null);
        view2131298380 = null;
    }
}
