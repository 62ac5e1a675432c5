/*
 * Holds one lucky-buy entry: activity times and status, the user's participation status, prize
 * details and price counts. Being Serializable, an instance can go through Java object
 * serialization.
 */
package com.galnero.spend.yw.user.newedition.bean

import java.io.Serializable

/**
 * Only type lacks a default, so every construction must pass it; omitted strings default to empty
 * and omitted numbers to zero.
 */
data class LuckyBuyListItemData(
    val activityEndTime: String = "",
    val activityStartTime: String = "",
    /**
     * 活动状态
     */
    val activityStatus: Int = 0,
    /**
     * 兑换所需金额
     */
    val amount: Int = 0,
    val createTime: String = "",
    val id: String = "",
    val limitAmount: Int = 0,
    /**
     * 个人活动参与状态
     */
    val participateStatus: Int = 0,
    /**
     * 奖品图片
     */
    val prizeImgUrl: String = "",
    /**
     * 奖品名称
     */
    val prizeName: String = "",
    /**
     * 幸运号码
     */
    val prizeNumber: String = "",
    /**
     * 奖品类型
     */
    val prizeType: Int = 0,
    /**
     * 奖品对应金额
     */
    val prizeValue: Int = 0,
    val soldAmount: Int = 0,
    val totalPrice: Int = 0,
    val type: Int,
    val unitPrice: Int = 0,
    val updateTime: String = ""
):Serializable
