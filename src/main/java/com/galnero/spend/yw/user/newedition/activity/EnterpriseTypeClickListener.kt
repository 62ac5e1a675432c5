/*
 * Opens a new enterprise-type dialog on each click and routes the chosen type to
 * EnterpriseTypeSelectListener, which reaches the activity through this listener.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View
import com.galnero.spend.yw.user.newedition.dialog.SelectEnterpriseTypeDialog

class EnterpriseTypeClickListener(val activity: ApplyMerchantActivity) : View.OnClickListener{

    override fun onClick(view: View?) {
        val selectEnterpriseTypeDialog = SelectEnterpriseTypeDialog(activity)
        selectEnterpriseTypeDialog.show()
        selectEnterpriseTypeDialog.setOnSelectTypeListener(EnterpriseTypeSelectListener(this))
    }
}
