/*
 * Closes the activity's city picker on cancel without returning the wheel selection.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class CityPickerCancelClickListener(private val listener: CityPickerCustomListener) : View.OnClickListener{

    override fun onClick(view: View?) {
        listener.activity.optionsPickerViewCity?.dismiss()
    }
}
