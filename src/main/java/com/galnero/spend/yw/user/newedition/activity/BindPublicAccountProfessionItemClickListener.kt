/*
 * Handles a tap in the certificate-type dialog: it stores the chosen entry on the activity, copies
 * its code into the shareholder row being edited, shows its name in the row's label, then closes
 * the dialog.
 */
package com.galnero.spend.yw.user.newedition.activity

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galnero.spend.yw.user.net.entity.CardTypeEntity
import com.galnero.spend.yw.user.widget.CommonDialog

internal class BindPublicAccountProfessionItemClickListener(private val listener: BindPublicAccountProfessionQueryListener, private val commonDialog: CommonDialog) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        listener.activity.cardTypeBean = adapter.getItem(position) as CardTypeEntity.DataBean?
        listener.adapter.getItem(listener.position)?.controlShareholderCertType = listener.activity.cardTypeBean?.controlShareholderCertTypeCode
        listener.tv.text = listener.activity.cardTypeBean?.controlShareholderCertTypeName
        commonDialog.dismiss()
    }

}
