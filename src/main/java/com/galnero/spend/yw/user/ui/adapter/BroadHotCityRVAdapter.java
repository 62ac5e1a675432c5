/*
 * Feeds a RecyclerView with hot cities, one text row each showing the area name. The click
 * listener is attached once in the holder constructor and reads the holder's current adapter
 * position, so it stays correct after rows are recycled. A valid tap posts a BroadChoiceCityEvent
 * on the app bus and then finishes the activity.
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
 * 总公司的热门城市滑动列表适配器
 */
public class BroadHotCityRVAdapter extends RecyclerView.Adapter<BroadHotCityRVAdapter.ViewHolder> {

    private Activity mContext;
    private List<CityEntity.DataBean.ListBean> list;

    public BroadHotCityRVAdapter(Activity mContext,List<CityEntity.DataBean.ListBean> list){
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CityEntity.DataBean.ListBean entity =list.get(i);
        viewHolder.textview.setText(entity.getAreaName());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.textview)
        TextView textview;

        ViewHolder(View itemView) {
            super(itemView);
            // This must run before the listener is set, since it is what fills textview.
            ButterKnife.bind(this,itemView);

            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps on a holder that is no longer bound to a position, and taps on
                    // any position past the end of the list.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && list.size() > getAdapterPosition()){
                        // 发送熱門城市選擇
                        CityEntity.DataBean.ListBean entity =new CityEntity.DataBean.ListBean();
                        entity.setParentName(list.get(getAdapterPosition()).getParentName());
                        entity.setAreaName(list.get(getAdapterPosition()).getAreaName());
                        AppBus.getInstance().post(new BroadChoiceCityEvent(entity));
                       mContext.finish();
                    }
                }
            });
        }
    }
}
