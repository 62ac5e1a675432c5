/*
 * Shows phone top-up records, one row per PhoneRecordEntity.DataBean.ListBean in the base list,
 * with title, time and price. Binding reads the item at the given position and skips null entries.
 * The points view is hidden on every row.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.net.entity.PhoneRecordEntity;
import com.galnero.spend.yw.user.newedition.utils.FloatUtils;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

/**
 * 手机充值记录适配器
 */

public class PhoneRecordAdapter extends BaseRVAdapter<PhoneRecordEntity.DataBean.ListBean, PhoneRecordAdapter.Holder> {

    public PhoneRecordAdapter(Context context, List<PhoneRecordEntity.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_phone_record;
    }

    @Override
    protected Holder getViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final PhoneRecordEntity.DataBean.ListBean itemBean = list.get(position);
        if (itemBean != null) {
            // A null title or time clears the recycled row's previous text.
            if (itemBean.getComment() != null)
                holder.tvTitle.setText(itemBean.getComment());//标题
            else
                holder.tvTitle.setText("");
            if (itemBean.getCreateTime() != null)
                holder.tvTime.setText(itemBean.getCreateTime());//消费时间
            else
                holder.tvTime.setText("");

            // A tab, not a space, separates the ¥ sign from the amount, and the figure shown is
            // the original price formatted by FloatUtils.priceNums.
            holder.tvMoney.setText("¥\t" + FloatUtils.priceNums(itemBean.getOriginalPrice()));
            // Hidden on every bind, so a recycled row never shows the points view even though the
            // layout has one.
            holder.tvIntegral.setVisibility(View.GONE);

        }
    }

    class Holder extends BaseRVHolder {
        @BindView(R.id.tv_record_type)
        TextView tvTitle;//充值标题
        @BindView(R.id.tv_record_time)
        TextView tvTime;//消费时间
        @BindView(R.id.tv_record_money)
        TextView tvMoney;//消费金额
        @BindView(R.id.tv_record_integral)
        TextView tvIntegral;//所获积分

        public Holder(View itemView) {
            super(itemView);
        }
    }
}
