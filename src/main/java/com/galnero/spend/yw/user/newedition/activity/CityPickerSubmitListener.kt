/*
 * Submit handler for the city picker. Unlike the branch bank one, it always returns the selection
 * before dismissing the picker.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class CityPickerSubmitListener(private val layout: CityPickerLayoutListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        //可以在这里做一些数据回传
        layout.activity.optionsPickerViewCity?.returnData()
        layout.activity.optionsPickerViewCity?.dismiss()
    }
}
