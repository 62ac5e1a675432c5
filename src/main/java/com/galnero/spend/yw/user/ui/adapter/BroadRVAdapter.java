/*
 * Lists recharge head-office entries in a RecyclerView, each row showing the entry's name and a
 * checkbox that mirrors its check flag. Rows are built from item_broad_company through the two
 * base-class hooks. A tap anywhere on a row posts a ChooseBroadEvent carrying that row's adapter
 * position on the app bus. This adapter itself never changes a check flag.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.newedition.bean.RechargeList;
import com.galnero.spend.yw.user.otto.ChooseBroadEvent;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class BroadRVAdapter extends BaseRVAdapter<RechargeList.DataBean.ListBean, BroadRVAdapter.Holder> {
    public BroadRVAdapter(Context context, List<RechargeList.DataBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected BroadRVAdapter.Holder getViewHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_broad_company;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        RechargeList.DataBean.ListBean entity = list.get(position);
        if (entity != null) {
            // 充值总公司名称
            if (entity.getItemName() != null) {
                // A null name leaves whatever text the view already shows.
                holder.tvName.setText(entity.getItemName());
            }
            // 是否勾选
            holder.cb.setChecked(entity.isIscheck());
        }
    }

    class Holder extends BaseRVHolder {
        // 总公司名称
        @BindView(R.id.tv_broad_company)
        TextView tvName;
        // 是否选择
        @BindView(R.id.cb_broad)
        CheckBox cb;

        public Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 通知选中的位置
                    AppBus.getInstance().post(new ChooseBroadEvent(getAdapterPosition()));
                }
            });
        }
    }
}
