/*
 * Connects the PasswdLoginNewActivity layout to the activity's seven view fields. It also gives
 * six views a click listener that forwards to target.onClick, including tv_regist and the close
 * button, which have no field. The one-argument constructor searches the activity's decor view,
 * and the two-argument form does the lookups. Each clickable view is also kept in a private field
 * so unbind can detach its listener. unbind clears the activity's fields and these references, and
 * a second call throws IllegalStateException.
 */
package com.galnero.spend.yw.user.ui.login.passwd;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;

public class PasswdLoginNewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; its null state marks the binding as already cleared.
     */
    private PasswdLoginNewActivity target;

    /**
     * One field per view that got a listener; views bound only as fields, such as etPhone and
     * etPasswd, are not kept here.
     */
    private View view2131299187;
    private View view2131296486;
    private View view2131296412;
    private View view2131298380;
    private View view2131300052;
    private View view2131299603;

    public PasswdLoginNewActivity_ViewBinding(PasswdLoginNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PasswdLoginNewActivity_ViewBinding(final PasswdLoginNewActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes these lookups throw, with the quoted text
        // naming the field or method in the error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131299187 = view;
        // The debouncing listener drops a click that arrives before clicks are re-enabled after
        // the previous one, so a burst of taps reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etPhone'", EditText.class);
        target.etPasswd = Utils.findRequiredViewAsType(source, R.id.et_login_passwd, "field 'etPasswd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.cb_show_passwd, "field 'cbShow' and method 'onClick'");
        target.cbShow = Utils.castView(view, R.id.cb_show_passwd, "field 'cbShow'", CheckBox.class);
        view2131296486 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llPass = Utils.findRequiredViewAsType(source, R.id.llPass, "field 'llPass'", LinearLayout.class);
        // btnLogin is both a field, which changeLoginBtnStatus dims or enables, and a click target
        // routed to onClick.
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        view2131296412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_left_finish, "method 'onClick'");
        view2131298380 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // tv_regist gets only a listener and no field; onClick opens registration for it.
        view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onClick'");
        view2131300052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
        view2131299603 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target before clearing fields makes a second unbind throw instead of
        // repeating the work.
        PasswdLoginNewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.etPhone = null;
        target.etPasswd = null;
        target.cbShow = null;
        target.llPass = null;
        target.btnLogin = null;

        // Each listener holds the activity through its captured target, so detaching it and
        // clearing the stored view lets both be released.
        view2131299187.setOnClickListener(null);
        view2131299187 = null;
        view2131296486.setOnClickListener(null);
        view2131296486 = null;
        view2131296412.setOnClickListener(null);
        view2131296412 = null;
        view2131298380.setOnClickListener(null);
        view2131298380 = null;
        view2131300052.setOnClickListener(null);
        view2131300052 = null;
        view2131299603.setOnClickListener(null);
        view2131299603 = null;
    }
}
