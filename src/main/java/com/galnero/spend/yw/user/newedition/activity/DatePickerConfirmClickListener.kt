/*
 * Confirms the date picker: returnData hands over the chosen date, then the picker closes.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class DatePickerConfirmClickListener(private val listener: DatePickerCustomListener) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener.activity.pvDate?.returnData()
        listener.activity.pvDate?.dismiss()
    }
}
