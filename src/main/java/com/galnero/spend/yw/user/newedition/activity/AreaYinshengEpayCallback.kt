/*
 * Handles a region lookup response for the bank address by parsing it into AreaYinShengBean and
 * feeding its data to one region dialog held on the activity. The dialog is built and wired once.
 * Tapping an item requests the next level through getAreaYinshengEpay, whose response comes back
 * here and refills the same dialog. The final selection is copied into the bean for the current
 * enterpriseType and shown as one address string.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.content.Context
import android.widget.TextView

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.AreaYinShengBean
import com.galnero.spend.yw.user.newedition.dialog.YinShengSelectAreaDialog
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener

import org.json.JSONObject

class AreaYinshengEpayCallback(private val activity: TurnoverInfoStepTwoActivity) : RequestListener<JSONObject> {
    override fun onSuccess(jsonObject: JSONObject?) {
        activity.mLoadingDialog?.dismiss()
        val bean = Gson().fromJson(jsonObject.toString(), AreaYinShengBean::class.java)
        bean.data?.apply {
            // Creating the dialog only when it is null keeps one dialog across the level-by-level
            // requests, so its listeners are attached once.
            if (activity.yinShengSelectAreaDialog == null) {
                activity.yinShengSelectAreaDialog = YinShengSelectAreaDialog(activity as Context)
                activity.yinShengSelectAreaDialog?.show()
                activity.yinShengSelectAreaDialog?.setOnClickItemListener { _bean ->
                    activity.getAreaYinshengEpay(_bean!!.id,(_bean.level + 1))
                }
                activity.yinShengSelectAreaDialog?.setOnSelectListener { provinceStr, cityStr, regionStr ->
                    when (activity.enterpriseType) {
                        1 -> {
                            activity.turnoverNewPersonBean?.bankProvince = provinceStr
                            activity.turnoverNewPersonBean?.bankCity = cityStr
                            activity.turnoverNewPersonBean?.bankArea = regionStr
                        }
                        2 -> {
                            activity.turnoverNewEnterpriseBean?.bankProvince = provinceStr
                            activity.turnoverNewEnterpriseBean?.bankCity = cityStr
                            activity.turnoverNewEnterpriseBean?.bankArea = regionStr
                        }
                        3 -> {
                            activity.turnoverNewSmallEnterpriseBean?.bankProvince = provinceStr
                            activity.turnoverNewSmallEnterpriseBean?.bankCity = cityStr
                            activity.turnoverNewSmallEnterpriseBean?.bankArea = regionStr

                        }
                    }
                    // Province, city and region are joined with no separators, for display only.
                    val address: String = provinceStr + cityStr + regionStr
                    activity.findViewById<TextView>(R.id.tv_bank_address).text = address
                }
            }
            activity.yinShengSelectAreaDialog?.setData(bean.data)
        }
    }

    override fun onError(errorMsg: String?) {

    }
}
