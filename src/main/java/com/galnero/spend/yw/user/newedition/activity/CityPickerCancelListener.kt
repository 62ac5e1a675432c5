/*
 * Cancel handler for the city picker; it dismisses the activity's picker and returns nothing.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class CityPickerCancelListener(private val layout: CityPickerLayoutListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        layout.activity.optionsPickerViewCity?.dismiss()
    }
}
