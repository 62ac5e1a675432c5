/*
 * Applies a picked certificate expiry date to one shareholder row: the hyphen-free form of
 * DateUtils.getTimeYMD's result is shown in the label and stored as that row's
 * controlShareholderCertExpiry.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.galnero.spend.yw.user.newedition.adapter.BindPublicAccountShareholderAdapter
import com.galnero.spend.yw.user.utils.DateUtils

import java.util.Date

internal class BindPublicAccountSelectTimeShareholderListener(private val tv: TextView, private val adapter: BindPublicAccountShareholderAdapter, private val position: Int) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date?, v: View?) {
        val tamp = DateUtils.getTimeYMD(date)
        val substring = tamp.replace("-", "")
        tv.text = substring
        // If the adapter has no item at position, only the label changes.
        adapter.getItem(position)?.controlShareholderCertExpiry = substring
        tv.requestFocus()
    }

}
