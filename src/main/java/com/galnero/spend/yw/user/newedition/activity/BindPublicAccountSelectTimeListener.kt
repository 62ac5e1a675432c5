/*
 * Shows a picked date in a text view after every hyphen is removed from the result of
 * DateUtils.getTimeYMD; a null tv leaves nothing shown.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.galnero.spend.yw.user.utils.DateUtils

import java.util.Date

class BindPublicAccountSelectTimeListener(private val tv: TextView?) : OnTimeSelectListener {
    override fun onTimeSelect(date: Date?, v: View?) {
        val tamp = DateUtils.getTimeYMD(date)
        val substring = tamp.replace("-", "")
        tv?.text = substring
    }
}
