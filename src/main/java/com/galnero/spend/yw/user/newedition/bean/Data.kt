/*
 * Bundles four lists; adList is List<Any>, so its elements have no declared type.
 */
package com.galnero.spend.yw.user.newedition.bean

data class Data(
    val adList: List<Any>,
    val bannerList: List<Banner>,
    val homeFunctionSettingList: List<HomeFunctionSetting>,
    val homeModuleSetting: List<HomeModuleSetting>
)
