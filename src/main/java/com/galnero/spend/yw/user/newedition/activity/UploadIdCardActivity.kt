package com.galnero.spend.yw.user.newedition.activity

//上传身份证正面
const val IDCARD_FRONT = 1001
//上传身份证反面
const val IDCARD_REVERSE = 1002
