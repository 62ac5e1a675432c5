/*
 * Applies the chosen merchant type. Each callback shows its label, sets the activity's numeric
 * type and the application's type text, and calls changeMerchantType last, after both values are
 * set.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.widget.TextView
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.newedition.dialog.SelectEnterpriseTypeDialog

class EnterpriseTypeSelectListener(private val listener: EnterpriseTypeClickListener) : SelectEnterpriseTypeDialog.OnSelectTypeListener {

    override fun onEnterprise() {
        listener.activity.findViewById<TextView>(R.id.tv_apply_merchant_business_type).text = "企业商户"
        // Codes used here are 3 for enterprise, 1 for individual and 2 for small/micro. The
        // application stores the label text, not the code.
        listener.activity.enterpriseType = 3
        listener.activity.applyMerchantBean?.enterpriseType = "企业商户"
        listener.activity.changeMerchantType()
    }

    override fun onPerson() {
        listener.activity.findViewById<TextView>(R.id.tv_apply_merchant_business_type).text = "个体商户"
        listener.activity.enterpriseType = 1
        listener.activity.applyMerchantBean?.enterpriseType = "个体商户"
        listener.activity.changeMerchantType()
    }

    override fun onSmallEnterprise() {
        listener.activity.findViewById<TextView>(R.id.tv_apply_merchant_business_type).text = "小微商户"
        listener.activity.enterpriseType = 2
        listener.activity.applyMerchantBean?.enterpriseType = "小微商户"
        listener.activity.changeMerchantType()
    }

}
