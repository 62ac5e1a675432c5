/*
 * Loads area lists into a picker dialog and stores the user's final province, city and district.
 * Each successful response is parsed into an AreaYinShengBean, and its non-null data is handed to
 * the activity's yinShengSelectAreaDialog. The dialog is created and its two listeners are
 * attached only while that activity field is null, so later responses reuse the same dialog.
 * Tapping an item asks the activity for that item's children at the next level. A completed
 * selection is written to the person or enterprise bean, chosen by enterpriseType, and shown in
 * tv_business_city.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.widget.TextView
import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.AreaYinShengBean
import com.galnero.spend.yw.user.newedition.dialog.YinShengSelectAreaDialog
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import org.json.JSONObject

class AreaYinshengEpayListener(private val activity: TurnoverInfoStepOneActivity) :
    RequestListener<JSONObject> {
    override fun onSuccess(jsonObject: JSONObject?) {
        // Dismissed before parsing, so the loading dialog closes even when the response has no
        // data.
        activity.mLoadingDialog?.dismiss()
        var areaYinshengBean: AreaYinShengBean =
            Gson().fromJson(jsonObject.toString(), AreaYinShengBean::class.java)
        // A response with null data leaves the dialog untouched.
        if (areaYinshengBean.data != null) {
            if (activity.yinShengSelectAreaDialog == null) {
                activity.yinShengSelectAreaDialog = YinShengSelectAreaDialog(activity)
                activity.yinShengSelectAreaDialog?.show()
                activity.yinShengSelectAreaDialog?.setOnClickItemListener(object :
                    YinShengSelectAreaDialog.OnClickItemListener {
                    override fun onClickItem(dataBean: AreaYinShengBean.DataBean?) {
                        // The non-null assertion throws if the dialog passes a null item.
                        val id = dataBean!!.id
                        // Requests the next level down, so an item at level 1 fetches level 2.
                        activity.getAreaYinshengEpay(id, dataBean.level + 1)
                    }
                })

                activity.yinShengSelectAreaDialog
                    ?.setOnSelectListener(object : YinShengSelectAreaDialog.OnSelectListener {
                        override fun onSelect(string: String?, string1: String?, string2: String?) {
                            // Type 1 fills the person bean and type 2 the enterprise bean; any
                            // other value only updates the text view.
                            if (activity.enterpriseType == 1) {
                                activity.turnoverNewPersonBean?.run {
                                    enterpriseProvince = string
                                    enterpriseCity = string1
                                    enterpriseArea = string2
                                }
                            } else if (activity.enterpriseType == 2) {
                                activity.turnoverNewEnterpriseBean?.run {
                                    enterpriseProvince = string
                                    enterpriseCity = string1
                                    enterpriseArea = string2
                                }
                            }
                            // The three parts are joined with no separator.
                            var cityString = string + string1 + string2
                            activity.findViewById<TextView>(R.id.tv_business_city).text = cityString
                        }

                    })
            }
            // Runs on every response with data, both the first one and those for deeper levels.
            activity.yinShengSelectAreaDialog?.setData(areaYinshengBean.data)
        }
    }

    override fun onError(errorMsg: String?) {
    }
}
