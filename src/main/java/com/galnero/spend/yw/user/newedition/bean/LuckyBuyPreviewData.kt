/*
 * Preview payload grouping the user's address list, activity details, buy amount and three integer
 * counts.
 */
package com.galnero.spend.yw.user.newedition.bean

data class LuckyBuyPreviewData(
        val userAddressList: List<userAddressListItemData>,
        val luckyBuyActivity: LuckyBuyActivityData,
        val fund: Int,
        val currentFlower: Int,
        val currentNectar: Int,
        val buyAmount: Int
)
