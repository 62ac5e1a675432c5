/*
 * Applies a chosen business category to the merchant application by showing the three level names
 * joined together. When the chosen id differs from the stored one, it clears picture 1004 and
 * resets the certification code and type id. It then shows the certification section only when a
 * certification code is present, and stores the requirement text on the activity.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.bean.CategoryStairBean
import com.galnero.spend.yw.user.newedition.dialog.BusinessCategoryDialog

class CategoryStairSelectListener(private val listener: CategoryStairRequestListener) : BusinessCategoryDialog.OnSelectListener {

    override fun onSelect(
        categoryStairOne: String?,
        categoryStairTwo: String?,
        categoryStairThree: String?,
        bean: CategoryStairBean.DataBean?
    ) {
        // Levels are joined with no separator, e.g. "Food", "Drinks", "Tea" shows "FoodDrinksTea".
        val categoryStairName = "${categoryStairOne}${categoryStairTwo}${categoryStairThree}"
        listener.activity.findViewById<TextView>(R.id.tv_apply_merchant_business_types).text = categoryStairName
        // The ids are compared as strings, so the stored id must be in the same text form as the
        // bean's id.
        if (bean?.id.toString() != listener.activity.applyMerchantBean?.enterpriseBusinessTypesId){
            //经营类型有变化时，清空 1004 图片并按新类型重设资质编码
            listener.activity.savePicture(1004, "")
            // The code is copied only when it is neither empty nor the literal text "null"
            // (case-sensitive); otherwise it is set to empty.
            if (!TextUtils.isEmpty(bean?.qualificationCode) && !bean?.qualificationCode.equals("null", false)){
                listener.activity.applyMerchantBean?.enterpriseBusinessCertificationCode = "${bean?.qualificationCode}"
            } else {
                listener.activity.applyMerchantBean?.enterpriseBusinessCertificationCode = ""
            }
            listener.activity.applyMerchantBean?.enterpriseBusinessTypesId = "${bean?.id}"
        }
        // This reads the stored code, so the section's visibility is refreshed even when the
        // category did not change.
        if (TextUtils.isEmpty(listener.activity.applyMerchantBean?.enterpriseBusinessCertificationCode) || listener.activity.applyMerchantBean?.enterpriseBusinessCertificationCode.equals("null", false)){
            listener.activity.findViewById<ConstraintLayout>(R.id.cl_apply_merchant_certification).visibility = View.GONE
            listener.activity.qualificationRequirementStr = ""
        } else {
            listener.activity.findViewById<ConstraintLayout>(R.id.cl_apply_merchant_certification).visibility = View.VISIBLE
            listener.activity.qualificationRequirementStr = bean?.qualificationRequirement.toString()
        }
    }

    override fun onAll() {

    }
}
