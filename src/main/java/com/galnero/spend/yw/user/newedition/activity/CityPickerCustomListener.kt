/*
 * Fills the city picker's custom layout by setting the title text and binding the confirm and
 * cancel buttons. Both buttons get listeners that act on the activity's picker.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bigkoo.pickerview.listener.CustomListener
import com.galnero.spend.yw.user.R

class CityPickerCustomListener(val activity: ApplyMerchantActivity) : CustomListener {

    override fun customLayout(view: View?) {
        // Lookups are null-safe, so a layout lacking one of these views just skips that step.
        val btnCancel = view?.findViewById<Button>(R.id.btnCancel)
        val tvTitle = view?.findViewById<TextView>(R.id.tvTitle)
        val btnSubmit = view?.findViewById<Button>(R.id.btnSubmit)

        tvTitle?.setText("请选择城市")

        btnSubmit?.setOnClickListener(CityPickerConfirmClickListener(this))
        btnCancel?.setOnClickListener(CityPickerCancelClickListener(this))
    }
}
