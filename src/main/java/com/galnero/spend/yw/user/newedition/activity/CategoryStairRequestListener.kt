/*
 * Handles the category response by hiding the loading dialog and parsing the JSON with Gson into
 * CategoryStairBean. A non-empty list is fed into the business-category dialog. The dialog is
 * created once and stored on the activity, so later responses reuse the same instance.
 */
package com.galnero.spend.yw.user.newedition.activity

import com.google.gson.Gson
import com.galnero.spend.yw.user.newedition.bean.CategoryStairBean
import com.galnero.spend.yw.user.newedition.dialog.BusinessCategoryDialog
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import org.json.JSONObject

class CategoryStairRequestListener(val activity: ApplyMerchantActivity) : RequestListener<JSONObject> {

    override fun onSuccess(jsonObject: JSONObject?) {
        activity.mLoadingDialog?.dismiss()
        val categoryStairBean = Gson().fromJson(jsonObject.toString(), CategoryStairBean::class.java)
        if (categoryStairBean.data != null && categoryStairBean.data!!.size > 0){
            // Listeners are attached only when the dialog is created. Both receive this object so
            // they can reach the activity.
            if (activity.businessCategoryDialog == null){
                activity.businessCategoryDialog = BusinessCategoryDialog(activity)
                activity.businessCategoryDialog?.show()
                activity.businessCategoryDialog?.setOnClickItemListener(CategoryStairClickListener(this))
                activity.businessCategoryDialog?.setOnSelectListener(CategoryStairSelectListener(this))
            }
            activity.businessCategoryDialog?.setData(categoryStairBean.data)
        } else {
            // With an empty or missing list, the existing dialog, if any, is asked for its
            // selection instead of new data.
            activity.businessCategoryDialog?.getSelectData()
        }
    }

    override fun onError(errorMsg: String?) {
        activity.mLoadingDialog?.dismiss()
    }
}
