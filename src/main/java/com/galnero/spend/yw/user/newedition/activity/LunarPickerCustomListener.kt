/*
 * Attaches the finish and cancel buttons in the custom layout of the activity's pvCustomLunar
 * picker. Finish makes the picker return its data and then closes it, while cancel only closes it.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.galnero.spend.yw.user.R

class LunarPickerCustomListener(private val activity: TurnoverInfoStepOneActivity) : CustomListener {
    override fun customLayout(v: View) {
        // Both casts throw if either view is missing from the layout or is not a TextView.
        val finTextView = v.findViewById<View>(R.id.tv_finish) as TextView
        val iv_cancel = v.findViewById<View>(R.id.iv_cancel) as TextView
        finTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // returnData runs before dismiss so the selection is delivered before the picker
                // closes.
                activity.pvCustomLunar?.returnData()
                activity.pvCustomLunar?.dismiss()
            }
        })
        iv_cancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                activity.pvCustomLunar?.dismiss()
            }
        })
    }
}
