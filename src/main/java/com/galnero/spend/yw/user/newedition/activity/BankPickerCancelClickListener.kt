/*
 * Closes the activity's bank picker without returning a selection when the cancel control is
 * tapped.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class BankPickerCancelClickListener(private val callback: BankPickerLayoutListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        callback.activity.optionsPickerViewBank?.dismiss()
    }
}
