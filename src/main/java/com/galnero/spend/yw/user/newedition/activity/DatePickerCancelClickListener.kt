/*
 * Closes the activity's date picker on cancel without returning the selected date.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class DatePickerCancelClickListener(private val listener: DatePickerCustomListener) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener.activity.pvDate?.dismiss()
    }
}
