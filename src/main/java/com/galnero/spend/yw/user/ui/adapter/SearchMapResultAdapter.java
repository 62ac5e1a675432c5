/*
 * Lists map search results as address rows, overriding getLayoutId and getViewHolder of
 * BaseRVAdapter to supply the row layout and holder, and reading entries from its list field.
 * Tapping a row that has an address writes that result's longitude and latitude into
 * CommonConfig.INSTANCE and then posts SearchMapEvent on AppBus. Subscribers therefore read the
 * chosen point from the shared config rather than from the event.
 */
package com.galnero.spend.yw.user.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.galnero.spend.yw.user.R;
import com.galnero.spend.yw.user.base.App;
import com.galnero.spend.yw.user.newedition.utils.CommonConfig;
import com.galnero.spend.yw.user.base.AppBus;
import com.galnero.spend.yw.user.otto.SearchMapEvent;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVAdapter;
import com.galnero.spend.yw.user.view.recyclerview.BaseRVHolder;

import java.util.List;

public class SearchMapResultAdapter extends BaseRVAdapter<PoiInfo, SearchMapResultAdapter.Holder>
{

    public SearchMapResultAdapter(Context context, List<PoiInfo> data)
    {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position)
    {
        // Entries that are null or have an empty address show no text.
        if (list.get(position) != null && !list.get(position).getAddress().isEmpty())
        {
            holder.tvName.setText(list.get(position).getAddress());
        }
        else
        {
            holder.tvName.setText("");
        }
    }

    @Override
    protected Holder getViewHolder(View view)
    {
        return new Holder(view);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.item_search_key_result;
    }

    class Holder extends BaseRVHolder
    {
        @BindView(R.id.tv_search_key_result)
        TextView tvName;

        public Holder(@NonNull View itemView)
        {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // getAdapterPosition() is -1 when the holder has no position, so the >= 0 and
                    // size checks keep list.get in range, and rows without an address do not
                    // react.
                    if (getAdapterPosition() >= 0 && list.size() > getAdapterPosition() && list.get(getAdapterPosition()) != null && !list.get(getAdapterPosition()).getAddress().isEmpty())
                    {
                        // Concatenating with "" turns the double into its string form and
                        // parseDouble reads it back as the same value, e.g. 116.4 to "116.4" to
                        // 116.4.
                        CommonConfig.INSTANCE.setLongitude(Double.parseDouble("" + list.get(getAdapterPosition()).getLocation().longitude));//经度
                        CommonConfig.INSTANCE.setLatitude(Double.parseDouble("" + list.get(getAdapterPosition()).getLocation().latitude));//纬度
                        // Both coordinates are stored before the event is posted, so a subscriber
                        // reading CommonConfig sees the new point.
                        AppBus.getInstance().post(new SearchMapEvent());
                    }
                }
            });
        }
    }
}
