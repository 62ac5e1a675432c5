/*
 * Shows recharge amounts as a grid of selectable tiles and keeps one of them marked. The tile
 * width is fixed once in the constructor from the screen width. Each bind sets the texts, the size
 * and margin, and the selected or unselected look from the bean's check flag. A tap clears the
 * flag on every bean, sets it on the tapped bean, redraws the whole list, and posts a
 * ChooseRechargePhoneEvent carrying that bean on the app bus. The shared list therefore carries
 * the selection state.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.newedition.bean.RechargePhonenNum;
import com.galnero.spend.yw.user.otto.ChooseRechargePhoneEvent;
import com.galnero.spend.yw.user.utils.CommonUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class RechargePhoneAdapter extends BaseRVAdapter<RechargePhonenNum.DataBean, RechargePhoneAdapter.Holder> {
    /**
     * Tile width in pixels, computed once in the constructor.
     */
    int itemWidth = 0;

    public RechargePhoneAdapter(Context context, List<RechargePhonenNum.DataBean> list) {
        super(context, list);
        // The context must be an Activity, or the cast throws. Width is (screen width − 44dp) / 3
        // with integer division; for example, if 44dp converts to 132px on a 1080px screen, each
        // tile is (1080 − 132) / 3 = 316px.
        itemWidth = (CommonUtils.getScreenWidth((Activity) context) - CommonUtils.dip2px(context, 44)) / 3;
    }

    @Override
    protected Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RechargePhonenNum.DataBean bean = list.get(position);
        if (bean != null) {
            holder.tvMoney.setText(bean.getMoney() + "元");
            holder.tvIntegral.setText("奖励花种" + bean.getRewardPoint() + "份");

            // A fresh LayoutParams on every bind fixes the height at 60dp and drops any margin
            // left by an earlier bind on a recycled view.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, CommonUtils.dip2px(context, 60));
            // Only positions 2 and 5, the third and sixth tiles, get a 10dp right margin.
            if (position == 2 || position == 5) {
                layoutParams.rightMargin = CommonUtils.dip2px(context, 10);
            }
            holder.ll.setLayoutParams(layoutParams);

            // A checked bean gets the pressed shape with white texts. Otherwise the default shape
            // is used, with separate colours for the reward text and the money text.
            holder.ll.setBackgroundResource(bean.isIscheck() ? R.drawable.shape_recharge_phone_press : R.drawable.shape_recharge_phone);
            holder.tvIntegral.setTextColor(context.getResources().getColor(bean.isIscheck() ? R.color.white : R.color.textColorBlackH2));
            holder.tvMoney.setTextColor(context.getResources().getColor(bean.isIscheck() ? R.color.white : R.color.login_red_btn));

            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time. The size check stops the click if
                    // the list has since shrunk below it.
                    if (list.size() > position) {
                        if (list.get(position) == null) return;
                        for (RechargePhonenNum.DataBean item : list) {
                            item.setIscheck(false);
                        }
                        list.get(position).setIscheck(true);
                        // Every tile is rebound, so the previously selected tile loses its pressed
                        // look before the event is posted.
                        notifyDataSetChanged();
                        AppBus.getInstance().post(new ChooseRechargePhoneEvent(list.get(position)));
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_recharge_phone_bar;
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.ll_recharge_phone)
        LinearLayout ll;
        @BindView(R.id.tv_recharge_phone_money)
        TextView tvMoney;
        @BindView(R.id.tv_recharge_phone_integral)
        TextView tvIntegral;

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
