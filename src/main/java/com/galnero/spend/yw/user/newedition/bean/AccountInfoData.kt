/*
 * Carries two whole-number amounts: the consumer fund and the frozen amount.
 */
package com.galnero.spend.yw.user.newedition.bean

data class AccountInfoData(
    val consumerFund: Int,//消费基金
    val frozenAmount: Int//冻结金额
)
