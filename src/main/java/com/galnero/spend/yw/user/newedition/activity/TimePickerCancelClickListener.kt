/*
 * Closes the activity's time picker on cancel without returning the selected time.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class TimePickerCancelClickListener(private val listener: TimePickerCustomListener) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener.activity.pvTime?.dismiss()
    }
}
