/*
 * Serializable data class pairing a PageInfo list with an Int total.
 */
package com.galnero.spend.yw.user.newedition.bean

import java.io.Serializable

data class VipRedPacketData(
    val pageInfo: List<PageInfo>,
    val total: Int
) : Serializable
