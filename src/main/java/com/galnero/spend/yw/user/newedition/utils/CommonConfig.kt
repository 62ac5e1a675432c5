/*
 * Keeps values shared between screens as typed accessors over the single map App.configMap: each
 * setter puts its argument under a private string key, and the matching getter reads it back and
 * casts it to the setter's type. The object holds no state of its own, so a getter sees only what
 * a setter stored earlier. Most String getters turn a missing or null value into "", the position
 * getters into 0 and the coordinate getters into 0.0, while the remaining getters return null.
 */
package com.galnero.spend.yw.user.newedition.utils

import android.app.Application

import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.net.entity.ActivityEntity
import com.galnero.spend.yw.user.newedition.bean.LimitedBean

/**
 *  App全局变量
 */
object CommonConfig {
    /**
     * Each key names one slot in App.configMap; the keys must stay distinct, since two accessors
     * sharing a key would overwrite each other and one getter's cast could then fail.
     */
    private const val CONFIG_KEY_ENTITY = "ENTITY"

    private const val CONFIG_KEY_TIMELIST = "TIME_LIST"
    private const val CONFIG_KEY_HIERARCHY = "HIERARCHY"
    private const val CONFIG_KEY_TABPID = "TABPID"
    private const val CONFIG_KEY_DATE = "DATE"
    private const val CONFIG_KEY_FROM = "FROM"
    private const val CONFIG_KEY_TO = "TO"
    private const val CONFIG_KEY_PHONE = "PHONE"
    private const val CONFIG_KEY_PASSWORD = "PASSWORD"
    private const val CONFIG_KEY_VERIFYCODE = "VERIFYCODE"
    private const val CONFIG_KEY_REFEREENUM = "REFEREENUM"
    private const val CONFIG_KEY_LONGITUDE = "LONGITUDE"
    private const val CONFIG_KEY_LATITUDE = "LATITUDE"
    private const val CONFIG_KEY_CITYNAME = "CITYNAME"
    private const val CONFIG_KEY_WXPAYORDERID = "WXPAYORDERID"
    private const val CONFIG_KEY_PAYORDERID = "PAYORDERID"
    private const val CONFIG_KEY_PASS = "PASS"
    private const val CONFIG_KEY_TOKEN = "TOKEN"
    private const val CONFIG_KEY_CART = "CART"

    private const val CONFIG_KEY_SPICKETYPEID = "SPICKETYPEID"
    private const val CONFIG_KEY_ORDERPOSITION = "ORDERPOSITION"
    private const val CONFIG_KEY_TABTHREEPID = "TABTHREEPID"
    private const val CONFIG_KEY_HOME_POSITION = "HOME_POSITION"

    private const val CONFIG_KEY_APPLICATION = "APP_APPLICATION"
    private const val CONFIG_KEY_SPECIA_ID = "SPECIA_ID"
    private const val CONFIG_KEY_SPECIA_TYPE = "SPECIA_TYPE"
    /**
     * 存放整点抢购时间段
     */
    fun setTimeList(data: List<LimitedBean.DataBean.LimitTimeDurationVOListBean>?) {
        App.configMap.put(CONFIG_KEY_TIMELIST, data)
    }

    fun getTimeList(): List<LimitedBean.DataBean.LimitTimeDurationVOListBean>? {
        // Only the List itself is cast-checked here; the element type is unchecked, so a list of
        // other elements fails later, where an element is used. Returns null if nothing was
        // stored.
        return App.configMap.get(CONFIG_KEY_TIMELIST) as List<LimitedBean.DataBean.LimitTimeDurationVOListBean>?
    }

    /**
     * 存放活动数据
     */
    fun setEntity(entity: ActivityEntity?) {
        App.configMap.put(CONFIG_KEY_ENTITY, entity)
    }

    fun getEntity(): ActivityEntity? {
        // The cast throws ClassCastException if the key holds anything other than an
        // ActivityEntity; a missing value gives null.
        return App.configMap.get(CONFIG_KEY_ENTITY) as ActivityEntity?
    }

    /**
     * 存放层级关系
     */
    fun setHierarchy(hierarchy: String?) {
        App.configMap.put(CONFIG_KEY_HIERARCHY, hierarchy)
    }

    fun getHierarchy(): String? {
        // A missing key and a stored null both come back as "", so callers cannot tell an unset
        // hierarchy from an empty one, and this getter never actually returns null.
        return (App.configMap.get(CONFIG_KEY_HIERARCHY) as String?) ?: ""
    }

    fun setSpickeTypeId(spickeTypeId: String?) {
        App.configMap.put(CONFIG_KEY_SPICKETYPEID, spickeTypeId)
    }

    fun getSpickeTypeId(): String? {
        return (App.configMap.get(CONFIG_KEY_SPICKETYPEID) as String?) ?: ""
    }

    /**
     * 存放分类id
     */
    fun setTabPid(tabPid: String?) {
        App.configMap.put(CONFIG_KEY_TABPID, tabPid)
    }

    fun getTabPid(): String? {
        return (App.configMap.get(CONFIG_KEY_TABPID) as String?) ?: ""
    }

    fun getTabThreePid(): String? {
        return (App.configMap.get(CONFIG_KEY_TABTHREEPID) as String?) ?: ""
    }

    /**
     * Despite the parameter name, the value goes under the TABTHREEPID key, so only getTabThreePid
     * reads it back, not getSpickeTypeId.
     */
    fun setTabThreePid(spickeTypeId: String?) {
        App.configMap.put(CONFIG_KEY_TABTHREEPID, spickeTypeId)
    }

    fun getOrderPosition(): Int {
        // Unset and null both read as 0: setOrderPosition(null) followed by getOrderPosition()
        // returns 0, the same as a real first position.
        return (App.configMap.get(CONFIG_KEY_ORDERPOSITION) as Int?) ?: 0
    }

    fun setOrderPosition(position: Int?) {
        App.configMap.put(CONFIG_KEY_ORDERPOSITION, position)
    }

    fun setDate(date: String?) {
        App.configMap.put(CONFIG_KEY_DATE, date)
    }

    fun getDate(): String? {
        return (App.configMap.get(CONFIG_KEY_DATE) as String?) ?: ""
    }

    fun setFrom(from: String?) {
        App.configMap.put(CONFIG_KEY_FROM, from)
    }

    fun getFrom(): String? {
        return (App.configMap.get(CONFIG_KEY_FROM) as String?) ?: ""
    }

    fun setTo(to: String?) {
        App.configMap.put(CONFIG_KEY_TO, to)
    }

    fun getTo(): String? {
        return (App.configMap.get(CONFIG_KEY_TO) as String?) ?: ""
    }

    fun setPhone(phone: String?) {
        App.configMap.put(CONFIG_KEY_PHONE, phone)
    }

    fun getPhone(): String? {
        return (App.configMap.get(CONFIG_KEY_PHONE) as String?) ?: ""
    }

    fun setPwd(pwd: String?) {
        App.configMap.put(CONFIG_KEY_PASSWORD, pwd)
    }

    fun getPwd(): String? {
        // Unlike most String getters here, this one has no "" fallback and returns null when no
        // password was stored.
        return App.configMap.get(CONFIG_KEY_PASSWORD) as String?
    }

    fun setVerifyCode(verifyCode: String?) {
        App.configMap.put(CONFIG_KEY_VERIFYCODE, verifyCode)
    }

    fun getVerifyCode(): String? {
        // Returns null, not "", when unset, as getPwd does.
        return App.configMap.get(CONFIG_KEY_VERIFYCODE) as String?
    }

    fun setRefereeNum(refereeNum: String?) {
        App.configMap.put(CONFIG_KEY_REFEREENUM, refereeNum)
    }

    fun getRefereeNum(): String? {
        // Also returns null when unset, with no "" fallback.
        return App.configMap.get(CONFIG_KEY_REFEREENUM) as String?
    }

    fun setLongitude(data: Double?) {
        App.configMap.put(CONFIG_KEY_LONGITUDE, data)
    }

    fun getLongitude(): Double? {
        // A missing longitude reads as 0.0, the same value as a real coordinate of 0.0;
        // setLongitude(null) likewise reads back as 0.0.
        return (App.configMap.get(CONFIG_KEY_LONGITUDE) as Double?) ?: 0.0
    }

    fun setLatitude(data: Double?) {
        App.configMap.put(CONFIG_KEY_LATITUDE, data)
    }

    fun getLatitude(): Double? {
        // Same 0.0 fallback as getLongitude.
        return (App.configMap.get(CONFIG_KEY_LATITUDE) as Double?) ?: 0.0
    }

    fun setCityName(data: String?) {
        App.configMap.put(CONFIG_KEY_CITYNAME, data)
    }

    fun getCityName(): String? {
        return (App.configMap.get(CONFIG_KEY_CITYNAME) as String?) ?: ""
    }

    fun setWxPayOrderId(data: String?) {
        App.configMap.put(CONFIG_KEY_WXPAYORDERID, data)
    }

    fun getWxPayOrderId(): String? {
        return (App.configMap.get(CONFIG_KEY_WXPAYORDERID) as String?) ?: ""
    }

    fun setPayOrderId(data: String?) {
        App.configMap.put(CONFIG_KEY_PAYORDERID, data)
    }

    fun getPayOrderId(): String? {
        return (App.configMap.get(CONFIG_KEY_PAYORDERID) as String?) ?: ""
    }

    fun setPass(pass: String?) {
        App.configMap.put(CONFIG_KEY_PASS, pass)
    }

    fun getPass(): String? {
        return (App.configMap.get(CONFIG_KEY_PASS) as String?) ?: ""
    }

    fun setToken(token: String?) {
        App.configMap.put(CONFIG_KEY_TOKEN, token)
    }

    fun getToken(): String? {
        return (App.configMap.get(CONFIG_KEY_TOKEN) as String?) ?: ""
    }

    fun setCart(cart: String?) {
        App.configMap.put(CONFIG_KEY_CART, cart)
    }

    fun getCart(): String? {
        return (App.configMap.get(CONFIG_KEY_CART) as String?) ?: ""
    }

    fun getHomePosition(): Int {
        // Same rule as getOrderPosition: unset or null reads as 0.
        return (App.configMap.get(CONFIG_KEY_HOME_POSITION) as Int?) ?: 0
    }

    fun setHomePosition(position: Int?) {
        App.configMap.put(CONFIG_KEY_HOME_POSITION, position)
    }

    fun getApplication(): Application? {
        // Returns null until setApplication has stored an instance.
        return App.configMap.get(CONFIG_KEY_APPLICATION) as Application?
    }

    fun setApplication(app: Application) {
        App.configMap.put(CONFIG_KEY_APPLICATION, app)
    }

    fun setSpeciaGoodsId(idList: ArrayList<String>) {
        App.configMap.put(CONFIG_KEY_SPECIA_ID, idList)
    }

    fun getSpeciaGoodsId(): ArrayList<String>? {
        // The element type is not checked by this cast; returns null until setSpeciaGoodsId has
        // been called.
        return App.configMap.get(CONFIG_KEY_SPECIA_ID) as ArrayList<String>?
    }

    fun setSpeciaGoodsType(typeList: ArrayList<Int>) {
        App.configMap.put(CONFIG_KEY_SPECIA_TYPE, typeList)
    }

    fun getSpeciaGoodsType(): ArrayList<Int>? {
        // Same unchecked element cast as getSpeciaGoodsId, here for Int elements.
        return App.configMap.get(CONFIG_KEY_SPECIA_TYPE) as ArrayList<Int>?
    }
}
