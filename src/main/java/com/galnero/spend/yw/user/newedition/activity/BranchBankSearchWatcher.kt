/*
 * Starts a new branch bank search on each edit of the search box, after first disposing of the
 * activity's previous search subscription.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.text.Editable
import android.text.TextWatcher

class BranchBankSearchWatcher(private val layout: BranchBankPickerLayoutListener) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        //发射中，则取消该操作
        if (layout.activity.branchBankDisposable != null && !layout.activity.branchBankDisposable!!.isDisposed) {
            layout.activity.branchBankDisposable?.dispose()
        }
        // The whole current text is passed, so clearing the box searches with an empty string.
        layout.activity.searchBranchBank(s.toString())
    }
}
