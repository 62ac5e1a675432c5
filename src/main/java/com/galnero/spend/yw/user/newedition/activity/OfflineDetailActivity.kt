/*
 * Shows one offline order's details using only intent extras: time, order number, negated award,
 * store name and points. No request is made.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.utils.FloatUtils
import com.galnero.spend.yw.user.utils.StatusBarUtil

class OfflineDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_detail2)
        StatusBarUtil.darkMode(this)
        findViewById<ImageButton>(R.id.mOfflineDetailBack).setOnClickListener { finish() }
        initData()
    }

    private fun initData() {
        findViewById<TextView>(R.id.mOfflineDetailTime).text = intent.getStringExtra("ORDER_TIME")
        findViewById<TextView>(R.id.mOfflineDetailOrderNum).text = intent.getStringExtra("ORDER_NUM")
        // The award text gets a leading minus sign, so "5.00" is shown as "-5.00".
        findViewById<TextView>(R.id.mOfflineDetailPrice).text = "-${intent.getStringExtra("ORDER_AWARD")}"
        findViewById<TextView>(R.id.mOfflineDetailName).text = intent.getStringExtra("STORE_NAME")
        // The points extra must be an integer string; a missing or non-numeric value throws
        // NumberFormatException here. The parsed number is passed to
        // FloatUtils.priceNormalFloatNums to make the shown text.
        val pointPrice = Integer.valueOf(intent.getStringExtra("ORDER_REWARD_POINT"))
        findViewById<TextView>(R.id.mOfflineDetailAward).text = FloatUtils.priceNormalFloatNums(pointPrice)
    }
}
