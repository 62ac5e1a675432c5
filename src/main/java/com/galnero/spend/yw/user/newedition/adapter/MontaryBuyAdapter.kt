/*
 * Shows purchase records in a list whose date headers are pinned by PullStickyListView. Records in
 * bills are grouped by dateLabel into groupBills, then flattened into items as a header row
 * followed by that date's records. Every position-based method reads only items. Because
 * notifyDataSetChanged rebuilds items before the base notification, callers change bills and then
 * call it, and the list stays empty until the first call. Tapping a record opens
 * MonetaryDetailActivity with that record.
 */
package com.galnero.spend.yw.user.newedition.adapter

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.activity.MonetaryDetailActivity
import com.galnero.spend.yw.user.newedition.bean.ChildBuyDetailItemData
import com.galnero.spend.yw.user.newedition.bean.MonetaryBuyBean
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.utils.IntentUtils

import java.util.TreeMap

class MontaryBuyAdapter(val context: Activity, val bills: ArrayList<MonetaryBuyBean.DataBean.PageBean.BuyItemDataBean>) : BaseAdapter(), PullStickyListView.PinnedSectionListAdapter {

    /**
     * Holds the flattened rows in display order. A row's index here is its list position and also
     * its item id.
     */
    private val items = ArrayList<ChildBuyDetailItemData>()
    /**
     * Both type values must lie from 0 up to, but not including, the 2 returned by
     * getViewTypeCount, as BaseAdapter requires.
     */
    var ITEM = 0
        private set
    val SECTION = 1

    var groupBills = TreeMap<String, ArrayList<MonetaryBuyBean.DataBean.PageBean.BuyItemDataBean>>()
    /**
     * Each group keeps its records in bills order, but TreeMap sorts labels by string order and
     * the descending view reverses that order. For example, labels A, B, A give header B and its
     * record, then header A and both A records. Clearing both collections first keeps repeated
     * calls from duplicating rows.
     */
    fun inflaterItems() {
        items.clear()
        groupBills.clear()
        for (bean in bills) {
            val title = bean.dateLabel
            if (groupBills.containsKey(title)) {
                val data = groupBills[title]
                data?.add(bean)
            } else {
                val data = ArrayList<MonetaryBuyBean.DataBean.PageBean.BuyItemDataBean>()
                data.add(bean)
                groupBills[title] = data
            }
        }
        for ((key, value) in groupBills.descendingMap().entries) {
            items.add(ChildBuyDetailItemData(SECTION, key))
            for (data in value) {
                items.add(ChildBuyDetailItemData(ITEM, data))
            }
        }
    }

    override fun notifyDataSetChanged() {
        inflaterItems()
        super.notifyDataSetChanged()
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun isItemViewTypePinned(viewType: Int): Boolean {
        return viewType == SECTION
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return item.itemType
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * A new view is inflated on every call and convertView is not reused, so nothing carries over
     * between rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position) as ChildBuyDetailItemData
        if (item.itemType == SECTION) {
            val titleView = LayoutInflater.from(context).inflate(R.layout.item_earn_detail_title, null)

            val tvQueryTime = titleView.findViewById<TextView>(R.id.tvQueryTime)
            tvQueryTime.text = item.groupName
            return titleView
        } else {
            val itemView = LayoutInflater.from(context).inflate(R.layout.item_monetary_record, null)
            val mItemMonetaryRecordAbout = itemView.findViewById<TextView>(R.id.mItemMonetaryRecordAbout)
            val mItemMonetaryRecordPrice = itemView.findViewById<TextView>(R.id.mItemMonetaryRecordPrice)
            val mItemMonetaryRecordTime = itemView.findViewById<TextView>(R.id.mItemMonetaryRecordTime)
            val item_monetary_view= itemView.findViewById<View>(R.id.item_monetary_view)

            // The denomination is divided by 100 before it is shown with the 元 unit. The period,
            // premium rate and share count follow it.
            mItemMonetaryRecordAbout.text= "${item.denomination/100}元,${item.frostlessPeriod}期,溢价${item.premiumRate}%×${item.purchaseAmount}份"
            mItemMonetaryRecordPrice.isSelected=true
            mItemMonetaryRecordPrice.text= "+"+FloatUtils.priceNormalFloatNums(item.obtainingAmount)
            mItemMonetaryRecordTime.text=item.purchaseDate
            item_monetary_view.setOnClickListener {
                val bundle=Bundle()
                // The row wrapper itself is passed, so ChildBuyDetailItemData must be
                // Serializable. RECORD_DETAIL_TYPE is 3 here and 1 in the consumption list, which
                // uses the same keys.
                bundle.putSerializable("RECORD_DETAIL",item)
                bundle.putInt("RECORD_DETAIL_TYPE",3)
                IntentUtils.startActivity(context,MonetaryDetailActivity::class.java,bundle)
            }
            return itemView
        }
    }

}
