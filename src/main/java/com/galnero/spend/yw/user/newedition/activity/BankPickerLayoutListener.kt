/*
 * Wires the bank picker's custom layout. The submit button, the cancel button and the search box
 * each get a handler that receives this listener, and the handlers reach the hosting activity
 * through it.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View
import android.widget.Button
import android.widget.EditText

import com.bigkoo.pickerview.listener.CustomListener
import com.galnero.spend.yw.user.R

class BankPickerLayoutListener : CustomListener {

    val activity: TurnoverInfoStepTwoActivity

    constructor(activity: TurnoverInfoStepTwoActivity) {
        this.activity = activity
    }

    override fun customLayout(v: View?) {
        // Every lookup is null-safe, so if the layout lacks one of these ids, that control simply
        // gets no handler.
        val btnCancel = v?.findViewById<Button>(R.id.btnCancel)
        val etSearchBank = v?.findViewById<EditText>(R.id.etSearchBank)
        val btnSubmit = v?.findViewById<Button>(R.id.btnSubmit)
        btnSubmit?.setOnClickListener(BankPickerConfirmClickListener(this))
        btnCancel?.setOnClickListener(BankPickerCancelClickListener(this))
        etSearchBank?.addTextChangedListener(BankSearchTextWatcher(this))

    }
}
