/*
 * Confirms the bank picker: the current selection is returned only when the filtered list is
 * non-empty, then the picker is dismissed either way.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class BankPickerConfirmClickListener(private val callback: BankPickerLayoutListener) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (callback.activity.searchBankList.size > 0) {
            callback.activity.optionsPickerViewBank?.returnData()
        }
        callback.activity.optionsPickerViewBank?.dismiss()
    }
}
