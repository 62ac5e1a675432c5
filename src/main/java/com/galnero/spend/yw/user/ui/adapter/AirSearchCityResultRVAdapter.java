/*
 * Shows city names from a search and returns the chosen one. When the list is empty, a single
 * placeholder row says that no related city was found; otherwise each row shows one name. Tapping
 * a name posts an AirSearchResultEvent with that name on AppBus and then finishes the hosting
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
import com.galnero.spend.yw.user.otto.AirSearchResultEvent;

import java.util.List;

public class AirSearchCityResultRVAdapter extends RecyclerView.Adapter<AirSearchCityResultRVAdapter.ViewHolder> {
    private List<String> list;

    private Activity mActivity;

    public AirSearchCityResultRVAdapter(Activity activity, List<String> list) {
        this.mActivity = activity;
        this.list = list;
    }

    @Override
    public AirSearchCityResultRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_city_name, parent, false);
        return new AirSearchCityResultRVAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AirSearchCityResultRVAdapter.ViewHolder holder, int position) {
        // With an empty list, getItemCount still reports one row. Position 0 therefore lands here
        // and shows the not-found message instead of reading the list.
        if (list.size() == 0) {
            holder.tvCityName.setText(R.string.not_found_related_city);
        } else {
            holder.tvCityName.setText(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives 1; three names give 3.
        return list.size() == 0 ? 1 : list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_city_name)
        TextView tvCityName;

        ViewHolder(View itemView) {
            super(itemView);
            // Views are bound here because this holder extends RecyclerView.ViewHolder directly.
            ButterKnife.bind(this, itemView);
            tvCityName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The size check stops the placeholder row from posting: with an empty list
                    // the size is 0, so position 0 fails the check and nothing happens.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION && list.size() > getAdapterPosition()) {
                        AppBus.getInstance().post(new AirSearchResultEvent(list.get(getAdapterPosition())));
                        // Finishing after posting closes the search screen once the chosen name
                        // has been sent.
                        mActivity.finish();
                    }
                }
            });
        }
    }
}
