/*
 * Binds the branch bank picker's custom layout. Submit, cancel and the search field each get a
 * handler that holds this listener, and those handlers reach the activity through its activity
 * field.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View
import android.widget.Button
import android.widget.EditText

import com.bigkoo.pickerview.listener.CustomListener
import com.galnero.spend.yw.user.R

class BranchBankPickerLayoutListener : CustomListener {

    val activity: TurnoverInfoStepTwoActivity

    constructor(activity: TurnoverInfoStepTwoActivity) {
        this.activity = activity
    }

    /**
     * Lookups are null-safe, so a missing view id leaves that control without a handler instead of
     * failing.
     */
    override fun customLayout(v: View?) {
        val btnCancel = v?.findViewById<Button>(R.id.btnCancel)
        val etSearchBank = v?.findViewById<EditText>(R.id.etSearchBank)
        val btnSubmit = v?.findViewById<Button>(R.id.btnSubmit)
        btnSubmit?.setOnClickListener(BranchBankPickerSubmitListener(this))
        btnCancel?.setOnClickListener(BranchBankPickerCancelListener(this))
        etSearchBank?.addTextChangedListener(BranchBankSearchWatcher(this))

    }
}
