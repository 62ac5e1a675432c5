/*
 * Binds the six views of a VIP member row holder (circular avatar, name, phone, amount, amount
 * title and level logo) from the row view at construction, with each lookup failing fast if the ID
 * is missing or the view has the wrong type. unbind() clears target first and then every field, so
 * calling it twice throws IllegalStateException instead of silently doing nothing.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.newedition.widget.CircleImageView;

public class MineVipAdapter$Holder_ViewBinding implements Unbinder {
    private MineVipAdapter.Holder target;

    public MineVipAdapter$Holder_ViewBinding(MineVipAdapter.Holder target, View source) {
        this.target = target;

        // The avatar must be a CircleImageView in the layout, because the cast type is checked
        // here.
        target.head = Utils.findRequiredViewAsType(source, R.id.iv_vip_head, "field 'head'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.iv_vip_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.iv_vip_phone, "field 'tvPhone'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.iv_vip_money, "field 'tvMoney'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_summary, "field 'tvTitle'", TextView.class);
        target.ivVipLogo = Utils.findRequiredViewAsType(source, R.id.item_iv_vipLogo, "field 'ivVipLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        MineVipAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.head = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvMoney = null;
        target.tvTitle = null;
        target.ivVipLogo = null;
    }
}
