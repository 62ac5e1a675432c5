package com.galnero.spend.yw.user.newedition.bean

//轮播图
data class Banner(
    val adImage2Url: Any,
    val adImage3Url: Any,
    val adImage4Url: Any,
    val adImage5Url: Any,
    val adImageUrl: String,
    val adName: String,
    val adPosition: Int,
    val adStatus: Int,
    val adType: Int,
    val adUrl: String,
    val comment: String,
    val createTime: String,
    val endTime: String,
    val hitTimes: Int,
    val id: String,
    val startTime: String
)
