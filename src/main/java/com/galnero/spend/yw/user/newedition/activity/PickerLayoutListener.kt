/*
 * Attaches the title, submit button and cancel button in the custom layout of the activity's
 * optionsPickerViewCity picker. Submit returns the chosen data and closes the picker, and cancel
 * only closes it.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.galnero.spend.yw.user.R

class PickerLayoutListener(private val activity: TurnoverInfoStepOneActivity) : CustomListener {
    override fun customLayout(view: View?) {
        // Safe-call lookups, so a null view or a missing id simply skips that setup.
        val btnCancel: Button? = view?.findViewById(R.id.btnCancel)
        val title: TextView? = view?.findViewById(R.id.tvTitle)
        val btnSubmit: Button? = view?.findViewById(R.id.btnSubmit)
        title?.text = "请选择城市"
        btnSubmit?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Returning data before dismissing ensures the choice reaches the picker's
                // handler.
                activity.optionsPickerViewCity?.returnData()
                activity.optionsPickerViewCity?.dismiss()
            }
        })
        btnCancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity.optionsPickerViewCity?.dismiss()
            }
        })
    }
}
