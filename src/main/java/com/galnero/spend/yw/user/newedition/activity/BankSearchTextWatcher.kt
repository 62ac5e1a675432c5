/*
 * Restarts the bank search after every edit to the search text. A still-active previous search
 * held in bankDisposable is disposed first, then searchBank runs with the full current text. The
 * other two callbacks do nothing.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.text.Editable
import android.text.TextWatcher

class BankSearchTextWatcher(private val callback: BankPickerLayoutListener) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (callback.activity.bankDisposable != null) {
            if (callback.activity.bankDisposable?.isDisposed == false)
                callback.activity.bankDisposable?.dispose()
        }
        callback.activity.searchBank(s.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
