/*
 * Builds the "my services" grid: each row is a radio button whose text is a service label from the
 * list and whose top icon comes from a parallel array of resource IDs picked by user type. The
 * type passed to the constructor must match the label list, since ids is indexed by list position.
 * Clicking a button reads the label again at click time and switches on its exact text to open a
 * screen or post a bus event. Labels with no matching case, or an index past the end of the list,
 * do nothing.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.newedition.activity.ApplyMerchantActivity;
import com.galnero.spend.yw.user.otto.ReceivedEvent;
import com.galnero.spend.yw.user.ui.address.manager.AddressManagerActivity;
import com.galnero.spend.yw.user.ui.bank.BankManagerActivity;
import com.galnero.spend.yw.user.ui.collect.MyCollectActivity;
import com.galnero.spend.yw.user.ui.integral.mall.order.IntegralOrderActivity;
import com.galnero.spend.yw.user.ui.large.LargePayActivity;
import com.galnero.spend.yw.user.ui.merchant.mine.MyMerchantActivity;
import com.galnero.spend.yw.user.ui.offline.OfflineRecordActivity;
import com.galnero.spend.yw.user.ui.qrcode.recommend.RecommendQRCodeActivity;
import com.galnero.spend.yw.user.ui.vip.MyVipActivity;
import com.galnero.spend.yw.user.utils.IntentUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class MineServiceAdapter extends BaseRVAdapter<String, MineServiceAdapter.Holder> {


    /**
     * Icon resource for each list position. It must hold at least as many entries as the list:
     * position 7 under type 0, which has only 7 entries, would throw
     * ArrayIndexOutOfBoundsException.
     */
    int[] ids;

    public MineServiceAdapter(Context context,List<String> list,int type) {
        super(context,list);
        // One icon per service name of the user type, in the order of its array: 0
        // mine_services_consume_name, 1 mine_services_business_name, 2 mine_services_authorizer_name.
        if (type == 0)
            ids = new int[]{R.drawable.ic_order_finish, R.drawable.icon_group_invite, R.drawable.ic_product_collect, R.drawable.ic_home_red,
                    R.mipmap.yinhangka_tongyong, R.drawable.ic_merchant_authorizer, R.drawable.ic_vip_one};
        else if (type == 1)
            ids = new int[]{R.drawable.ic_order_finish, R.drawable.ic_scan_qrcode, R.mipmap.icon_pay_record, R.drawable.agent_pay, R.drawable.ic_mine_business,
                    R.drawable.icon_group_invite, R.drawable.ic_product_collect, R.drawable.ic_home_red, R.mipmap.yinhangka_tongyong, R.drawable.ic_vip_one};
        else
            ids = new int[]{R.drawable.ic_order_finish, R.mipmap.icon_bee, R.mipmap.icon_honey, R.drawable.ic_scan_qrcode, R.drawable.ic_mine_business,
                    R.drawable.icon_group_invite, R.drawable.ic_product_collect, R.drawable.ic_home_red, R.mipmap.yinhangka_tongyong, R.drawable.ic_vip_one};
    }

    @Override
    protected MineServiceAdapter.Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_mine_service;
    }

    @Override
    public void onBindViewHolder(MineServiceAdapter.Holder holder, final int position) {
        // With an empty list nothing is bound, so the row keeps whatever text, icon and listener
        // it had.
        if (list.size() > 0){
            holder.rb.setText(list.get(position));

        Drawable drawable= context.getResources().getDrawable(ids[position]);
            // The icon goes in the top (start/top/end/bottom order) slot at its intrinsic size, so
            // it sits above the label.
            holder.rb.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
            // A new listener is set on every bind and replaces the one left on the recycled view.
            // It captures the bind-time position, so a later list change can send the click to a
            // different label.
            holder.rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = "";
                    // If the list has shrunk below this position, s stays "", which matches no
                    // case, so the click does nothing.
                    if (list.size() > position){
                        s = list.get(position);
                    }

                    // Dispatch depends on the exact label text, so renaming a label in the source
                    // list silently disables its action.
                    switch (s){
                        case "花种商城订单":
                            IntentUtils.startActivity(context, IntegralOrderActivity.class);
                            break;
                        case "分发花种":
                            break;
                        case "购买库存花种":
                            break;
                        case "收款码":
                            //收款码
                            AppBus.getInstance().post(new ReceivedEvent());
                            break;
                        case "成为商家":
                            Bundle bundle = new Bundle();
                            bundle.putString("source","");
                            IntentUtils.startActivity(context, ApplyMerchantActivity.class,bundle);
                            break;
                        case "线下消费记录":
                            IntentUtils.startActivity(context, OfflineRecordActivity.class);
                            break;
                        case "大额支付":
                            IntentUtils.startActivity(context, LargePayActivity.class);
                            break;
                        case "我的店铺":
                            IntentUtils.startActivity(context, MyMerchantActivity.class);
                            break;
                        case "推荐码":
                            IntentUtils.startActivity(context, RecommendQRCodeActivity.class);
                            break;
                        case "我的收藏":
                            IntentUtils.startActivity(context, MyCollectActivity.class);
                            break;
                        case "地址管理":
                            // bundle was declared in the earlier case and is shared across the
                            // whole switch scope, so it must be assigned again here; reading it
                            // without this assignment would not compile.
                            bundle = new Bundle();
                            bundle.putString("source","");
                            IntentUtils.startActivity(context, AddressManagerActivity.class,bundle);
                            break;
                        case "银行卡管理":
                            // Started directly from the context with no extras, unlike the other
                            // cases, which go through IntentUtils.
                            context.startActivity(new Intent(context, BankManagerActivity.class));
                            break;
                        case "我的事业":
                            IntentUtils.startActivity(context, MyVipActivity.class);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Non-static so that bind code and listeners share the adapter's list and context.
     */
    class Holder extends BaseRVHolder {
        @BindView(R.id.rb_mine_service_name)
        RadioButton rb;
        public Holder(View itemView) {
            super(itemView);
        }
    }


}
