/*
 * Shows hot-city entries as text rows in a RecyclerView and reports a tapped city on the app event
 * bus. The adapter keeps the caller's list and Activity. onBindViewHolder writes each entry's area
 * name. Each row's click listener copies the tapped entry into a new bean and posts it wrapped in
 * a CityEvent.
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
import com.galnero.spend.yw.user.otto.CityEvent;

import java.util.List;

public class HotCityRVAdapter extends RecyclerView.Adapter<HotCityRVAdapter.ViewHolder> {

    private List<CityEntity.DataBean.ListBean> list;
    private Activity mContext;

    public HotCityRVAdapter(Activity mContext, List<CityEntity.DataBean.ListBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    public HotCityRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the row
        // still uses the parent's layout parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city,parent,false);
        return new HotCityRVAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotCityRVAdapter.ViewHolder holder, int position) {
        CityEntity.DataBean.ListBean bean = list.get(position);
        holder.textview.setText(bean.getAreaName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return list == null ? 0 : list.size();
    }

    /**
     * Non-static so the click listener can read the adapter's list.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.textview)
        TextView textview;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is negative when the holder is not bound to a row. The
                    // upper check stops a tap on a row that is gone from a shortened list from
                    // reading past the end.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition()){
                        // The posted bean is a fresh copy holding only the id, parent name, area
                        // name and first letter, not the list's own object.
                        CityEntity.DataBean.ListBean bean = new CityEntity.DataBean.ListBean();
                        bean.setTradingAreaId(list.get(getAdapterPosition()).getTradingAreaId());
                        bean.setParentName(list.get(getAdapterPosition()).getParentName());
                        bean.setAreaName(list.get(getAdapterPosition()).getAreaName());
                        bean.setFirstLetter(list.get(getAdapterPosition()).getFirstLetter());
                        AppBus.getInstance().post(new CityEvent(bean));
                    }
                }
            });
        }
    }

}
