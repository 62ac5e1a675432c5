/*
 * Connects UserBannkCardActivity's fields and its onclicks handler to views. The constructor looks
 * up each required id under the given root (the window's decor view by default), casts it and
 * assigns it to the activity. For the four click ids it also attaches a debouncing listener that
 * forwards to onclicks. unbind clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.LvForScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserBannkCardActivity_ViewBinding implements Unbinder {

    public UserBannkCardActivity_ViewBinding(UserBannkCardActivity target) {
        // Binds against the decor view, so the activity's layout must already be set; otherwise
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public UserBannkCardActivity_ViewBinding(UserBannkCardActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", TextView.class);
        target.lvBannk = Utils.findRequiredViewAsType(source, R.id.lvBannk, "field \'lvBannk\'", LvForScrollView.class);
        target.imgReload = Utils.findRequiredViewAsType(source, R.id.imgReload, "field \'imgReload\'", ImageView.class);
        target.srl_home = Utils.findRequiredViewAsType(source, R.id.srl_home, "field \'srl_home\'", SmartRefreshLayout.class);
        // tvAddCard is both a field and a click target, so it is looked up once, cast, and also
        // kept in viewTvAddCard so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.tvAddCard, "field \'tvAddCard\' and method \'onclicks\'");
        target.tvAddCard = Utils.castView(view, R.id.tvAddCard, "field \'tvAddCard\'", TextView.class);
        viewTvAddCard = view;
        // ButterKnife's DebouncingOnClickListener swallows rapid repeat taps, so a quick double
        // tap does not launch a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvAddPublicCard, "field \'tvAddPublicCard\' and method \'onclicks\'");
        target.tvAddPublicCard = Utils.castView(view, R.id.tvAddPublicCard, "field \'tvAddPublicCard\'", TextView.class);
        viewTvAddPublicCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        target.mBannkCrdBtomLl = Utils.findRequiredViewAsType(source, R.id.bannk_card_btom_ll, "field \'mBannkCrdBtomLl\'", LinearLayout.class);
        target.tvIdCardStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_id_card_status_hint, "field \'tvIdCardStatusHint\'", TextView.class);
        target.llIdCardStatus = Utils.findRequiredViewAsType(source, R.id.ll_id_card_status, "field \'llIdCardStatus\'", LinearLayout.class);

        // back and tv_id_card_update have no field on the activity; the saved view reference is
        // the only handle for clearing their listeners.
        view = Utils.findRequiredView(source, R.id.back, "method \'onclicks\'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_id_card_update, "method \'onclicks\'");
        viewTvIdCardUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserBannkCardActivity target = this.target;
        // The null target marks bindings already cleared, which makes a repeated unbind fail
        // loudly.
        if (target == null) throw
                new IllegalStateException("Bindings already cleared.");

        // target is cleared first, so a second unbind call reaches the guard above.
        this.target = null;

        target.tvTitle = null;
        target.lvBannk = null;
        target.imgReload = null;
        target.srl_home = null;
        target.tvAddCard = null;
        target.tvAddPublicCard = null;
        target.mBannkCrdBtomLl = null;
        target.tvIdCardStatusHint = null;
        target.llIdCardStatus = null;

        // Listeners are removed through the saved views because the activity fields are already
        // null and two of the ids never had fields.
        viewTvAddCard.setOnClickListener(null);
        viewTvAddCard = null;
        viewTvAddPublicCard.setOnClickListener(null);
        viewTvAddPublicCard = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTvIdCardUpdate.setOnClickListener(null);
        viewTvIdCardUpdate = null;
    }

    /**
     * Set by the constructor; kept only for unbind to clear.
     */
    private UserBannkCardActivity target;
    private View viewTvAddCard;
    private View viewTvAddPublicCard;
    private View viewBack;
    private View viewTvIdCardUpdate;
}
