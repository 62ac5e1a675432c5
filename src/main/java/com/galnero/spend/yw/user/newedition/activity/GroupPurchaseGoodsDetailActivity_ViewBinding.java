/*
 * Looks up the views of the group-buy goods detail screen in a source view, stores them in the
 * activity's fields and sends clicks on five views to the activity's single onViewClicked(View).
 * The join and create buttons are both a field and a click target, while the back, address and
 * share targets only get a listener. Each clicked view is also kept in a private field so unbind()
 * can remove its listener. The constructor does all the binding at once, and unbind() reverses it
 * and may run only once per instance.
 */
package com.galnero.spend.yw.user.newedition.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnero.spend.yw.user.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * Binds the views and click targets of GroupPurchaseGoodsDetailActivity. Written in the shape of the generated bindings.
 */
public class GroupPurchaseGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind() sets it to null; the null check there is what makes a second unbind()
     * throw.
     */
    private GroupPurchaseGoodsDetailActivity target;

    /**
     * Each of these five fields holds a view that got a click listener here, so unbind() can clear
     * that listener; none is a field of the activity.
     */
    private View view7f090249;
    private View view7f090984;
    private View view7f090983;
    private View view7f0900d4;
    private View view7f09024a;

    public GroupPurchaseGoodsDetailActivity_ViewBinding(GroupPurchaseGoodsDetailActivity target) {
        // Uses the window's decor view as the source, so ids are searched across the whole window;
        // the content view must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public GroupPurchaseGoodsDetailActivity_ViewBinding(final GroupPurchaseGoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException when the id is not under source or the
        // view has another type; the quoted text names the field in that message.
        target.bannerGroupPurchaseGoods = Utils.findRequiredViewAsType(source, R.id.banner_group_purchase_goods, "field 'bannerGroupPurchaseGoods'", ConvenientBanner.class);
        target.tvProductDetailBanner = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_banner, "field 'tvProductDetailBanner'", TextView.class);
        target.rvGoodsGroupPurchase = Utils.findRequiredViewAsType(source, R.id.rv_goods_group_purchase, "field 'rvGoodsGroupPurchase'", RecyclerView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.llWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'llWeb'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'tvGroupPrice'", TextView.class);
        target.tvGoodsFlower = Utils.findRequiredViewAsType(source, R.id.tv_goods_flower, "field 'tvGoodsFlower'", TextView.class);
        target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
        // For a view that is both a field and a click target, the plain view is found once, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_to_join, "field 'tvToJoin' and method 'onViewClicked'");
        target.tvToJoin = Utils.castView(view, R.id.tv_to_join, "field 'tvToJoin'", TextView.class);
        view7f090984 = view;
        // The debouncing listener drops repeated taps that arrive before it re-arms, then passes
        // the clicked view on, so onViewClicked can tell the five targets apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_create, "field 'tvToCreate' and method 'onViewClicked'");
        target.tvToCreate = Utils.castView(view, R.id.tv_to_create, "field 'tvToCreate'", TextView.class);
        view7f090983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGroupGoodsBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_group_goods_buy_num, "field 'tvGroupGoodsBuyNum'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsBrief = Utils.findRequiredViewAsType(source, R.id.tv_goods_brief, "field 'tvGoodsBrief'", TextView.class);
        target.tvGroupPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_group_person_num, "field 'tvGroupPersonNum'", TextView.class);
        target.tvJoinPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_join_person_num, "field 'tvJoinPersonNum'", TextView.class);
        // From here on the targets have no field in the activity; each view is held only by the
        // private field below.
        view = Utils.findRequiredView(source, R.id.iv_group_goods_detail_back, "method 'onViewClicked'");
        view7f090249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_address, "method 'onViewClicked'");
        view7f0900d4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_group_goods_detail_share, "method 'onViewClicked'");
        view7f09024a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GroupPurchaseGoodsDetailActivity target = this.target;
        // Because target is cleared right after this check, any later call to unbind() fails here
        // instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerGroupPurchaseGoods = null;
        target.tvProductDetailBanner = null;
        target.rvGoodsGroupPurchase = null;
        target.tvAddress = null;
        target.llWeb = null;
        target.tvPrice = null;
        target.tvGroupPrice = null;
        target.tvGoodsFlower = null;
        target.llTeam = null;
        target.tvToJoin = null;
        target.tvToCreate = null;
        target.tvGroupGoodsBuyNum = null;
        target.tvGoodsName = null;
        target.tvGoodsBrief = null;
        target.tvGroupPersonNum = null;
        target.tvJoinPersonNum = null;

        // Removing each listener lets go of the anonymous class, which refers to the activity; the
        // view fields are then nulled too.
        view7f090249.setOnClickListener(null);
        view7f090249 = null;
        view7f090984.setOnClickListener(null);
        view7f090984 = null;
        view7f090983.setOnClickListener(null);
        view7f090983 = null;
        view7f0900d4.setOnClickListener(null);
        view7f0900d4 = null;
        view7f09024a.setOnClickListener(null);
        view7f09024a = null;
    }
}
