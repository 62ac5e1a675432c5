/*
 * Lists cities found by a search, showing each bean's area name, or a single "not found" row when
 * the list is empty. Tapping a city posts a CityEvent carrying the whole bean on the app bus.
 * Unlike the hotel city adapter, it does not finish the activity. The list is used as given, not
 * copied.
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

public class SearchCityResultRVAdapter extends RecyclerView.Adapter<SearchCityResultRVAdapter.ViewHolder> {

    private List<CityEntity.DataBean.ListBean> list;
    private Activity mActivity;

    public SearchCityResultRVAdapter(Activity activity, List<CityEntity.DataBean.ListBean> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_city_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (list.size() == 0) {
            // With an empty list, position 0 is the not-found row.
            holder.tvCityName.setText(R.string.not_found_related_city);
        } else {
            // A null bean returns early, so the row keeps whatever text it had before.
            if (list.get(position) == null) return;
            CityEntity.DataBean.ListBean bean = list.get(position);
            holder.tvCityName.setText(bean.getAreaName());
        }
    }

    @Override
    public int getItemCount() {
        // An empty list counts as one row so the not-found message can be shown; otherwise the
        // count equals the list size.
        return list.size() == 0 ? 1 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city_name)
        TextView tvCityName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The >= 0 test also excludes NO_POSITION (-1). On the not-found row the list
                    // is empty, so 0 > 0 fails and nothing is posted.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition()) {
                        AppBus.getInstance().post(new CityEvent(list.get(getAdapterPosition())));
                    }
                }
            });
        }
    }
}
