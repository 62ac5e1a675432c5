/*
 * Immutable Kotlin holder pairing code and msg with one VipRedPacketData payload.
 */
package com.galnero.spend.yw.user.newedition.bean

data class VipRedPacketBean(
    val code: Int,
    val `data`: VipRedPacketData,
    val msg: String
)
