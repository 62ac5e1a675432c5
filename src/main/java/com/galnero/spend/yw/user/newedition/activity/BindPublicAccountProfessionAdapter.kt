/*
 * Binds certificate-type entries to list rows, showing each entry's controlShareholderCertTypeName
 * in the row's tv_select_profession view; the caller chooses the row layout.
 */
package com.galnero.spend.yw.user.newedition.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galnero.spend.yw.user.R
import com.galnero.spend.yw.user.net.entity.CardTypeEntity

class BindPublicAccountProfessionAdapter(layoutId: Int) : BaseQuickAdapter<CardTypeEntity.DataBean, BaseViewHolder>(layoutId) {

    override fun convert(helper: BaseViewHolder, item: CardTypeEntity.DataBean) {
        helper.setText(R.id.tv_select_profession, item.controlShareholderCertTypeName)

    }

}
