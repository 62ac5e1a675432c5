/*
 * Shows one offline charge record using only the intent extras it was started with: name, price,
 * order number, masked phone and time. No request is made.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.utils.StatusBarUtil

class OfflineChargeDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_charge_detail)
        StatusBarUtil.darkMode(this)
        findViewById<ImageButton>(R.id.mOfflineChargeDetailBack).setOnClickListener { finish() }
        initData()
    }

    private fun initData() {
        findViewById<TextView>(R.id.mOfflineChargeDetailName).text = intent.getStringExtra("CHARGE_NAME")
        findViewById<TextView>(R.id.mOfflineChargeDetailPrice).text = intent.getStringExtra("CHARGE_PRICE")
        findViewById<TextView>(R.id.mOfflineChargeDetailOrderNum).text = intent.getStringExtra("CHARGE_ORDER")
        val phone = intent.getStringExtra("CHARGE_PHONE")
        // A missing or empty phone leaves the phone field as the layout sets it.
        if (!TextUtils.isEmpty(phone)){
            val sb = StringBuffer()
            // Keeps the first 3 characters and characters 7 to 10, so "13812345678" becomes
            // "138****5678". The value must be at least 11 characters long, or substring throws.
            sb.append(phone?.substring(0, 3)).append("****").append(phone?.substring(7, 11))
            findViewById<TextView>(R.id.mOfflineChargeDetailPhone).text = sb.toString()
        }
        findViewById<TextView>(R.id.mOfflineChargeDetailTime).text = intent.getStringExtra("CHARGE_TIME")
    }
}
