/*
 * Turns a flat list of release-income records into a list of date-label headers, each followed by
 * its records, for a list view whose header rows stay pinned. Records sharing a date label are
 * gathered in a TreeMap, and the map is walked in reverse key order, so the label that sorts last
 * as a string appears first. The flattened list is rebuilt only when inflaterItems runs, which
 * notifyDataSetChanged triggers, so changes to bills appear only after that call. Tapping a record
 * row opens MonetaryDetailActivity with that row's data.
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
import com.galnero.spend.yw.user.newedition.bean.ChildReleaseDetailItemData
import com.galnero.spend.yw.user.newedition.bean.MonetaryReleaseBean.DataBean.PageResultBean.ReleaseItemDataBean
import com.galnero.spend.yw.user.newedition.sortview.view.PullStickyListView.PinnedSectionListAdapter
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.utils.IntentUtils
import java.io.Serializable
import java.util.TreeMap

class MontaryReleaseAdapter(val context: Activity, val bills: ArrayList<ReleaseItemDataBean>) : BaseAdapter(), PinnedSectionListAdapter {
    /**
     * Flattened header and record rows; every position given to getItem, getItemViewType and
     * getView indexes this list.
     */
    private val items = arrayListOf<ChildReleaseDetailItemData>()
    /**
     * Date label to records under it, ordered ascending by string comparison; cleared and refilled
     * on each rebuild.
     */
    var groupBills = TreeMap<String, ArrayList<ReleaseItemDataBean>>()
    val SECTION = 1
    /**
     * Header uses 1 and record uses 0, matching the two view types reported by getViewTypeCount.
     */
    var ITEM = 0
        private set

    /**
     * Clears both collections and regroups all of bills, keeping input order within each label.
     * Example: labels A, B, A give header B, second bill, header A, first bill, third bill.
     */
    fun inflaterItems() {
        items.clear()
        groupBills.clear()
        for (bill in bills) {
            val dateLabel = bill.dateLabel
            if (groupBills.containsKey(dateLabel)) {
                groupBills[dateLabel]?.add(bill)
            } else {
                val tmpBills = arrayListOf<ReleaseItemDataBean>()
                tmpBills.add(bill)
                groupBills.put(dateLabel, tmpBills)
            }
        }
        // Labels are ordered by string comparison, not parsed, so newest-first holds only if the
        // label format sorts that way as text.
        for (entry in groupBills.descendingMap().entries) {
            items.add(ChildReleaseDetailItemData(SECTION, entry.key))
            for ( bean in entry.value) {
                items.add(ChildReleaseDetailItemData(ITEM, bean))
            }
        }
    }

    /**
     * Rebuilding before the base notification makes the view read the new count and rows.
     */
    override fun notifyDataSetChanged() {
        inflaterItems()
        super.notifyDataSetChanged()
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Every call inflates a new layout and ignores convertView, so no recycled state carries over
     * between rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val item = getItem(position) as ChildReleaseDetailItemData
        var view: View? = null
        if (item.itemType == SECTION) {
            view = LayoutInflater.from(context).inflate(R.layout.item_earn_detail_title, null)
            view.findViewById<View>(R.id.tvQueryTime).apply {
                (this as TextView).text = item.groupName
            }
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_monetary_record, null)
            val mItemMonetaryRecordAbout = view.findViewById<View>(R.id.mItemMonetaryRecordAbout) as TextView
            val mItemMonetaryRecordPrice = view.findViewById<TextView>(R.id.mItemMonetaryRecordPrice)
            val mItemMonetaryRecordTime = view.findViewById<TextView>(R.id.mItemMonetaryRecordTime)
            val item_monetary_view = view.findViewById<View>(R.id.item_monetary_view)
            mItemMonetaryRecordAbout.text = item.remark
            mItemMonetaryRecordPrice.isSelected = true
            // The amount is shown with a plus sign, formatted by FloatUtils.priceNormalIntNums.
            mItemMonetaryRecordPrice.text = "+" + FloatUtils.priceNormalIntNums(item.amount)
            mItemMonetaryRecordTime.text = item.dateTime
            item_monetary_view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val bundle = Bundle()
                    // The row data is cast to Serializable, so ChildReleaseDetailItemData must
                    // implement it or the tap throws ClassCastException.
                    bundle.putSerializable("RECORD_DETAIL", item as Serializable)
                    bundle.putInt("RECORD_DETAIL_TYPE", 2)//2:释放收益
                    IntentUtils.startActivity(context, MonetaryDetailActivity::class.java, bundle)
                }
            })
        }
        return view
    }

    /**
     * Only header rows pin to the top while scrolling.
     */
    override fun isItemViewTypePinned(viewType: Int): Boolean {
        return viewType == SECTION
    }
}
