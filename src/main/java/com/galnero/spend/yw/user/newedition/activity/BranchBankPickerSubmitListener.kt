/*
 * Confirms the branch bank picker: it returns the selection only if the activity's search results
 * are non-empty, and it dismisses the picker either way.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

class BranchBankPickerSubmitListener(private val layout: BranchBankPickerLayoutListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        //可以在这里做一些数据回传
        if (layout.activity.searchBranchBankList.size > 0) {
            layout.activity.optionsPickerViewBranchBank?.returnData()
        }
        layout.activity.optionsPickerViewBranchBank?.dismiss()
    }
}
