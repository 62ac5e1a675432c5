/*
 * Bundles one home module's settings, nesting GoodsList and SeckillDurationList beside loosely
 * typed ads, seller stores and subjects.
 */
package com.galnero.spend.yw.user.newedition.bean

data class HomeModuleSetting(
    val adList: List<Any>,
    val createTime: String,
    val goodsList: GoodsList,
    val id: String,
    val moduleCode: Int,
    val moduleName: String,
    val seckillDurationList: SeckillDurationList,
    val sellerStores: Any,
    val sort: Int,
    val status: Int,
    val subjectList: Any
)
