/*
 * Routes the apply button by the activity's enterpriseType: types 1, 2 and 3 each save that type's
 * form data, run its check, and apply only when the check returns true; any other value does
 * nothing.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

import com.galnero.spend.yw.user.newedition.dialog.TurnoverFreezeDialog

class ApplyClickListener(private val activity: TurnoverInfoStepTwoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.enterpriseType == 1) {
            activity.saveTurnoverPersonDate()
            if (activity.turnoverPersonDataInspect()) {
                activity.personApply()
            }
        } else if (activity.enterpriseType == 2) {
            activity.saveTurnoverEnterpriseDate()
            if (activity.turnoverEnterpriseDataInspect()) {
                activity.enterpriseApply()
            }
        } else if (activity.enterpriseType == 3) {
            activity.saveTurnoverSmallEnterpriseDate()
            if (activity.turnoverSmallEnterpriseDataInspect()) {
                // Type 3 does not apply directly: smallEnterpriseApply runs only when the user
                // confirms in this dialog, whose text is set after it is shown.
                val dialog = TurnoverFreezeDialog(activity)
                dialog.show()
                dialog.setOnSureListener{
                    activity.smallEnterpriseApply()
                }
                dialog.setText("小微商户营业款每月累计上限10万\n成功开户后不可修改变更")
            }
        }
    }
}
