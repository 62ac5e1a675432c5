/*
 * Sets up the city picker's custom layout: it fills in the tips text and attaches submit and
 * cancel handlers that reach the activity through this listener.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View
import android.widget.Button
import android.widget.TextView

import com.bigkoo.pickerview.listener.CustomListener
import com.galnero.spend.yw.user.R

class CityPickerLayoutListener : CustomListener {

    val activity: TurnoverInfoStepTwoActivity

    constructor(activity: TurnoverInfoStepTwoActivity) {
        this.activity = activity
    }

    override fun customLayout(v: View?) {
        val btnCancel = v?.findViewById<Button>(R.id.btnCancel)
        val tvTips = v?.findViewById<TextView>(R.id.tvTips)
        val btnSubmit = v?.findViewById<Button>(R.id.btnSubmit)
        // The prompt is written on every customLayout call and overrides any text the layout
        // defines.
        tvTips?.text = "请选择城市"
        btnSubmit?.setOnClickListener(CityPickerSubmitListener(this))
        btnCancel?.setOnClickListener(CityPickerCancelListener(this))

    }
}
