/*
 * Binds the time picker's custom layout so the finish view confirms and the cancel view dismisses,
 * both acting on the activity's time picker.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.galnero.spend.yw.user.R

class TimePickerCustomListener(val activity: ApplyMerchantActivity) : CustomListener {

    override fun customLayout(v: View) {
        val tvFinish = v.findViewById<View>(R.id.tv_finish) as TextView
        // The iv_cancel view must be a TextView, or the cast throws.
        val tvCancel = v.findViewById<View>(R.id.iv_cancel) as TextView
        tvFinish.setOnClickListener(TimePickerConfirmClickListener(this))
        tvCancel.setOnClickListener(TimePickerCancelClickListener(this))
    }
}
