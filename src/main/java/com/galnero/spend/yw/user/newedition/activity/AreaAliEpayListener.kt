/*
 * Handles responses to area requests made by the activity. Each success dismisses the loading
 * dialog, parses the JSON into AreaAliBean and, when data is present, passes it to the area
 * selection dialog. That dialog is created and shown only on the first such response. Clicking one
 * of its items asks the activity for the next area level. Selecting an area writes the chosen
 * names and codes into the activity's enterprise bean and shows them in the area text view. Errors
 * only dismiss the loading dialog.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.widget.TextView

import com.google.gson.Gson
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.AreaAliBean
import com.galnero.spend.yw.user.newedition.dialog.AliSelectAreaDialog
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener

import org.json.JSONObject

//地区请求回调，首次返回时创建选择弹窗，点击条目时请求下一级地区
class AreaAliEpayListener(private val activity:AlipayNewAccountStepOneActivity):RequestListener<JSONObject>{
    override fun onSuccess(jsonObject: JSONObject?) {
        activity.mLoadingDialog?.dismiss()
        val areaAliBean:AreaAliBean = Gson().fromJson(jsonObject.toString(),
            AreaAliBean::class.java)
        if(areaAliBean.data!=null){
            // Checking the activity's field keeps a single dialog and its listeners for all
            // levels, so later responses only hand it new data.
            if(activity.aliSelectAreaDialog == null){
                activity.aliSelectAreaDialog = AliSelectAreaDialog(activity)
                activity.aliSelectAreaDialog?.show()
                activity.aliSelectAreaDialog?.setOnClickItemListener(object:AliSelectAreaDialog.OnClickItemListener{
                    override fun onClickItem(bean: AreaAliBean.DataBean?) {
                        // Requests the level below the clicked item. For example, an item with
                        // areaType 1 requests level 2, with that item's areaCode sent as text.
                        activity.getAreaAliEpay(bean!!.areaType+1,bean.areaCode.toString())
                    }
                })
                activity.aliSelectAreaDialog?.setOnSelectListener(object:AliSelectAreaDialog.OnSelectListener{
                    override fun onSelect(
                        province: String?,
                        city: String?,
                        area: String?,
                        provinceCode: String?,
                        cityCode: String?,
                        areaCode: String?,
                    ) {
                        // Uses safe calls, so if the activity has no enterprise bean, only the
                        // text view below is updated.
                        activity.turnoverAliNewEnterpriseBean?.enterpriseProvince = province
                        activity.turnoverAliNewEnterpriseBean?.enterpriseCity = city
                        activity.turnoverAliNewEnterpriseBean?.enterpriseArea = area
                        activity.turnoverAliNewEnterpriseBean?.enterpriseProvinceCode = provinceCode
                        activity.turnoverAliNewEnterpriseBean?.enterpriseCityCode = cityCode
                        activity.turnoverAliNewEnterpriseBean?.enterpriseAreaCode = areaCode
                        // The three names are joined with no separator for display.
                        val areaText = "$province$city$area"
                        val tvArea:TextView = activity.findViewById(R.id.tv_ali_business_city)
                        tvArea.text = areaText
                    }

                })
            }
            // Runs on every successful response that has data, passing each level's list to the
            // same dialog.
            activity.aliSelectAreaDialog?.setData(areaAliBean.data)
        }
    }

    override fun onError(errorMsg: String?) {
        activity.mLoadingDialog?.dismiss()
    }

}
