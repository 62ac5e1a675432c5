/*
 * Confirms the city picker: returnData delivers the current selection before the picker is
 * dismissed.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class CityPickerConfirmClickListener(private val listener: CityPickerCustomListener) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener.activity.optionsPickerViewCity?.returnData()
        listener.activity.optionsPickerViewCity?.dismiss()
    }
}
