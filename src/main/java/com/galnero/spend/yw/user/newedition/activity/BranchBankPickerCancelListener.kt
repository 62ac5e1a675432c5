/*
 * Cancel handler for the branch bank picker: it closes the activity's picker without returning a
 * selection.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class BranchBankPickerCancelListener(private val layout: BranchBankPickerLayoutListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        layout.activity.optionsPickerViewBranchBank?.dismiss()
    }
}
