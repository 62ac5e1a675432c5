/*
 * Binds UserInfoActivity's annotated view fields and its single click handler to a layout using
 * ButterKnife. The constructor finds each view by id, stores it in the matching activity field,
 * and gives each clickable view (avatar, right title text, gender, birthday, real name, account,
 * validity period, real-name entry and back) a debouncing listener that calls onclicks. The
 * remaining fields are only looked up, not made clickable. unbind nulls every field, removes every
 * listener and throws if called again.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.widget.RoundImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, which uses null to refuse a second call.
     */
    private UserInfoActivity target;

    /**
     * Each holds a view that received a click listener, so unbind can detach it. viewBack covers
     * the back view, which has no activity field.
     */
    private View viewCImgHead;
    private View viewTvRight;
    private View viewTvGender;
    private View viewTvBirthday;
    private View viewTvRealName;
    private View viewLlAccount;
    private View viewLlPeriodValidity;
    private View viewLlToRealName;
    private View viewBack;

    /**
     * Looks up views from the window's decor view, so the activity's content view must be set
     * before binding.
     */
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of another type fails here rather than
     * later in the activity.
     */
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched once as plain Views, kept for unbinding, and cast for the
        // field, so the field and the listener share one instance.
        view = Utils.findRequiredView(source, R.id.cImgHead, "field 'cImgHead' and method 'onclicks'");
        target.cImgHead = Utils.castView(view, R.id.cImgHead, "field 'cImgHead'", RoundImageView.class);
        viewCImgHead = view;
        // All clicks, whatever the view, reach the same onclicks method, which is expected to tell
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        // Display-only views are only looked up and stored, with no listener.
        target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tvUserId, "field 'tvUserId'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onclicks'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender' and method 'onclicks'");
        target.tvGender = Utils.castView(view, R.id.tv_gender, "field 'tvGender'", TextView.class);
        viewTvGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
        // The nickname field is cast to EditText even though its id name begins with "tv", so the
        // layout must hold an EditText at that id.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvBirthday, "field 'tvBirthday' and method 'onclicks'");
        target.tvBirthday = Utils.castView(view, R.id.tvBirthday, "field 'tvBirthday'", TextView.class);
        viewTvBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.textRegisterArea = Utils.findRequiredViewAsType(source, R.id.textRegisterArea, "field 'textRegisterArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName' and method 'onclicks'");
        target.tvRealName = Utils.castView(view, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        viewTvRealName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.tvPeriodValidity = Utils.findRequiredViewAsType(source, R.id.tv_period_validity, "field 'tvPeriodValidity'", TextView.class);
        target.tvIdCardNo = Utils.findRequiredViewAsType(source, R.id.tv_id_card_no, "field 'tvIdCardNo'", TextView.class);
        // Containers such as llInfo and llIdentityInformation are bound for showing or changing
        // content, not for clicks.
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onclicks'");
        target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        viewLlAccount = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps on the account row
        // reaches onclicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.llIdentityInformation = Utils.findRequiredViewAsType(source, R.id.ll_identity_information, "field 'llIdentityInformation'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_period_validity, "field 'llPeriodValidity' and method 'onclicks'");
        target.llPeriodValidity = Utils.castView(view, R.id.ll_period_validity, "field 'llPeriodValidity'", LinearLayout.class);
        viewLlPeriodValidity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_to_real_name, "field 'llToRealName' and method 'onclicks'");
        target.llToRealName = Utils.castView(view, R.id.ll_to_real_name, "field 'llToRealName'", LinearLayout.class);
        viewLlToRealName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        // The validity-period icon is bound separately from its clickable row llPeriodValidity.
        target.ivPeriodValidity = Utils.findRequiredViewAsType(source, R.id.iv_period_validity, "field 'ivPeriodValidity'", ImageView.class);
        // Back has a listener but no field, so only viewBack keeps it for unbinding.
        view = Utils.findRequiredView(source, R.id.tvBack, "method 'onclicks'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        // Clearing target first makes any repeated unbind fail immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are nulled so the activity no longer refers to views of the destroyed
        // layout.
        target.cImgHead = null;
        target.tvUserId = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvGender = null;
        target.tvUserPhone = null;
        target.tvNickName = null;
        target.tvBirthday = null;
        target.textRegisterArea = null;
        target.tvRealName = null;
        target.tvPeriodValidity = null;
        target.tvIdCardNo = null;
        target.llInfo = null;
        target.llAccount = null;
        target.llIdentityInformation = null;
        target.llPeriodValidity = null;
        target.llToRealName = null;
        target.ivPeriodValidity = null;

        // Listeners are detached from the saved views because the views themselves are not
        // otherwise released by this binding.
        viewCImgHead.setOnClickListener(null);
        viewCImgHead = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewTvGender.setOnClickListener(null);
        viewTvGender = null;
        viewTvBirthday.setOnClickListener(null);
        viewTvBirthday = null;
        viewTvRealName.setOnClickListener(null);
        viewTvRealName = null;
        viewLlAccount.setOnClickListener(null);
        viewLlAccount = null;
        viewLlPeriodValidity.setOnClickListener(null);
        viewLlPeriodValidity = null;
        viewLlToRealName.setOnClickListener(null);
        viewLlToRealName = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
