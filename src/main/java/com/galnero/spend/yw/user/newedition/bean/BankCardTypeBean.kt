package com.galnero.spend.yw.user.newedition.bean

import java.util.ArrayList

//银行卡类型
data class BankCardTypeBean(
    val code: Int,
    val `data`: ArrayList<String>,
    val msg: String,
    val success: Boolean
)
