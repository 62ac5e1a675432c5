/*
 * Shows city search results in a RecyclerView, using the same item_city_name row as the full city
 * list. An empty result still yields one row, which displays the not-found string instead of a
 * city. Tapping a real result posts a BroadChoiceCityEvent carrying the listed entity itself on
 * the app bus and then finishes the activity.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.newedition.bean.CityEntity;
import com.galnero.spend.yw.user.otto.BroadChoiceCityEvent;

import java.util.List;

/**
 * 总公司定位搜索的列表
 */
public class BroadSearchCityResultRVAdapter extends RecyclerView.Adapter<BroadSearchCityResultRVAdapter.ViewHolder> {

    private Activity mActivity;
    private List<CityEntity.DataBean.ListBean> list;

    public BroadSearchCityResultRVAdapter(Activity mActivity,List<CityEntity.DataBean.ListBean> list){
        this.mActivity =mActivity;
        this.list =list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_city_name, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // With an empty list getItemCount returns 1, so this branch binds position 0 without
        // indexing the list.
        if (list.size() == 0) {
            viewHolder.tvCityName.setText(R.string.not_found_related_city);
        } else {
            viewHolder.tvCityName.setText(list.get(i).getAreaName());
        }
    }

    @Override
    public int getItemCount() {
        // 没有结果时显示一行提示
        return list.size() == 0 ? 1 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_city_name)
        TextView tvCityName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            tvCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On an empty list, size 0 is not greater than position 0, so tapping the
                    // not-found row does nothing; a holder without a position is also ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && list.size() > getAdapterPosition()){
                        // 选择城市后直接跳转
                        AppBus.getInstance().post(new BroadChoiceCityEvent(list.get(getAdapterPosition())));
                        // Finishing follows the post, so the event is sent before the activity
                        // closes.
                        mActivity.finish();
                    }
                }
            });
        }
    }
}
