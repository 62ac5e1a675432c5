/*
 * Confirms the time picker: returnData hands over the chosen time, then the picker closes.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class TimePickerConfirmClickListener(private val listener: TimePickerCustomListener) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener.activity.pvTime?.returnData()
        listener.activity.pvTime?.dismiss()
    }
}
