/*
 * Lists consumption records under date headers that PullStickyListView keeps pinned, built the
 * same way as the purchase list. Each rebuild groups bills by dateLabel and writes one header row
 * plus that date's records into items. All count, type and view lookups go through items. Callers
 * edit bills and then call notifyDataSetChanged, which rebuilds before notifying. Tapping a record
 * opens MonetaryDetailActivity.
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
import com.galnero.spend.yw.user.newedition.bean.ChildComsumeDetailItemData
import com.galnero.spend.yw.user.newedition.bean.ComsumeDetailBean
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.utils.IntentUtils

import java.util.TreeMap

class MontaryComsumeAdapter(val context: Activity, val bills: ArrayList<ComsumeDetailBean.DataBean.PageResultBean.ComsumeDetailItemData>) : BaseAdapter(), PullStickyListView.PinnedSectionListAdapter {

    private val items = ArrayList<ChildComsumeDetailItemData>()
    var ITEM = 0
        private set
    val SECTION = 1

    /**
     * This map is rebuilt from bills on every inflaterItems call, so direct edits to it are lost
     * at the next rebuild.
     */
    var groupBills = TreeMap<String, ArrayList<ComsumeDetailBean.DataBean.PageResultBean.ComsumeDetailItemData>>()
    fun inflaterItems() {
        items.clear()
        groupBills.clear()
        for (bean in bills) {
            val title = bean.dateLabel
            if (groupBills.containsKey(title)) {
                val data = groupBills[title]
                data?.add(bean)
            } else {
                val data = ArrayList<ComsumeDetailBean.DataBean.PageResultBean.ComsumeDetailItemData>()
                data.add(bean)
                groupBills[title] = data
            }
        }
        // Headers come out in reverse string order of dateLabel because descendingMap inverts the
        // TreeMap's ascending order. Labels sort by date only if their text does.
        for ((key, value) in groupBills.descendingMap().entries) {
            items.add(ChildComsumeDetailItemData(SECTION, key))
            for (data in value) {
                items.add(ChildComsumeDetailItemData(ITEM, data))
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

    /**
     * Only header rows are pinned; record rows scroll normally.
     */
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
     * This cast depends on items holding only ChildComsumeDetailItemData, which inflaterItems
     * ensures.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position) as ChildComsumeDetailItemData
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
            val item_monetary_view = itemView.findViewById<View>(R.id.item_monetary_view)
            // Unlike the purchase list, this shows the remark as it is and formats the amount with
            // the integer formatter, with no leading plus sign. It also leaves the price view
            // unselected.
            mItemMonetaryRecordAbout.text = item.remark
            mItemMonetaryRecordPrice.isSelected = false
            mItemMonetaryRecordPrice.text = FloatUtils.priceNormalIntNums(item.amount)
            mItemMonetaryRecordTime.text = item.consumptionTime
            item_monetary_view.setOnClickListener {
                val bundle = Bundle()
                // The row wrapper is stored as Serializable with RECORD_DETAIL_TYPE 1, under the
                // same keys the purchase list fills with 3.
                bundle.putSerializable("RECORD_DETAIL", item)
                bundle.putInt("RECORD_DETAIL_TYPE", 1)
                IntentUtils.startActivity(context, MonetaryDetailActivity::class.java, bundle)
            }
            return itemView
        }
    }

}
