/*
 * Lists city names found by a hotel city search, or a single "not found" row when the list is
 * empty. The list is used as given and is read again at bind time and at tap time. Tapping a name
 * posts a ChoiceCityHotelEvent with that name on the app bus and then finishes the hosting
 * activity.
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
import com.galnero.spend.yw.user.otto.ChoiceCityHotelEvent;

import java.util.List;

public class SearchCityHotelResultRVAdapter extends RecyclerView.Adapter<SearchCityHotelResultRVAdapter.ViewHolder> {

    private List<String> list;
    private Activity mActivity;

    public SearchCityHotelResultRVAdapter(Activity activity, List<String> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from the activity's context without attaching them; RecyclerView
        // attaches them itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_city_name, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (list.size() == 0) {
            // With an empty list, the one row at position 0 shows the not-found message instead of
            // a name.
            holder.tvCityName.setText(R.string.not_found_related_city);
        } else {
            // A null name returns before setting text, leaving the row's text unchanged.
            if (list.get(position) == null) return;
            holder.tvCityName.setText(list.get(position));

        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row, so the not-found message has a place. Three names
        // give a count of 3.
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
                    // The position is read at tap time, not bind time. It can be NO_POSITION while
                    // the adapter is updating.
                    int position = getAdapterPosition();
                    // On the not-found row the list is empty, so 0 > 0 fails and the tap does
                    // nothing.
                    if (position != RecyclerView.NO_POSITION && list.size() > position) {
                        AppBus.getInstance().post(new ChoiceCityHotelEvent(list.get(position)));
                        mActivity.finish();
                    }
                }
            });
        }
    }
}
