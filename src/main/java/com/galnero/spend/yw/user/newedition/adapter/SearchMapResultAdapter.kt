/*
 * Lists map search suggestions by their key text. Tapping one stores its coordinates in
 * CommonConfig and posts a SearchMapEvent on AppBus, so subscribers can then read the new location
 * from CommonConfig.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.sug.SuggestionResult
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.base.AppBus
import com.galnero.spend.yw.user.newedition.holder.SearchMapResultHolder
import com.galnero.spend.yw.user.newedition.utils.CommonConfig
import com.galnero.spend.yw.user.otto.SearchMapEvent

class SearchMapResultAdapter(list: java.util.ArrayList<SuggestionResult.SuggestionInfo>) : BaseRecyclerAdapter<SearchMapResultHolder, SuggestionResult.SuggestionInfo>(list) {
    override fun bindData(holder: SearchMapResultHolder, position: Int) {
        // The base adapter's list is nullable, so a missing list leaves the name blank instead of
        // throwing.
        val poi = list?.get(position)
        holder.tvPoiName?.text = poi?.key
        holder.itemView.setOnClickListener {
            // the item is looked up again when clicked
            list?.get(position)?.let {
                // Both coordinates are stored before the event is posted, so a subscriber reading
                // CommonConfig sees the pair together.
                CommonConfig.setLongitude(it.pt.longitude)
                CommonConfig.setLatitude(it.pt.latitude)
                // The event carries no data; receivers get the location from CommonConfig.
                AppBus.getInstance().post(SearchMapEvent())
            }
        }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchMapResultHolder(LayoutInflater.from(App.appContext).inflate(R.layout.item_search_key_result, parent, false))
    }
}
