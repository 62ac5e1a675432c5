/*
 * Checks the server for a newer app version, offers a download dialog, and reports the device's
 * province, city and district to the server. checkAppUpdate first refreshes the shared
 * province/city/area fields through getAddress, then requests the latest version; the JSON reply
 * is parsed with Gson and compared with compareVersions. If the server version is newer, the
 * version-checker library's download dialog is shown; otherwise the listener is told there is no
 * update. The checkCityUpdate overload without location arguments reads those shared fields right
 * after refreshing them, so getAddress must run before the map is built.
 */
package com.galnero.spend.yw.user.utils

import android.content.Context
import android.location.Geocoder
import android.text.TextUtils
import android.util.Log

import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.google.gson.Gson
import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.listeners.CheckVersionListener
import com.galnero.spend.yw.user.newedition.bean.VersionEntity
import com.galnero.spend.yw.user.newedition.netconnect.HttpConnection
import com.galnero.spend.yw.user.newedition.netconnect.RequestListener
import com.galnero.spend.yw.user.newedition.netconnect.URLConst
import com.galnero.spend.yw.user.newedition.utils.AdvertisingUtil
import com.galnero.spend.yw.user.newedition.utils.CommonConfig

import java.io.IOException
import java.util.HashMap

import org.json.JSONObject

object CheckVersionUtil {
    /**
     * These three fields are written only by getAddress, and only with non-empty geocoder values,
     * and read by the two-argument checkCityUpdate. They start empty and are never reset, so a
     * failed lookup leaves the previous location in place.
     */
    var province: String = ""
    var city: String = ""
    var area: String = ""
    fun checkAppUpdate(context: Context, checkVersionListener: CheckVersionListener?) {
        val mVerName = CommonUtils.getVerName(context)
        Log.e("当前的版本", mVerName)
        val longitude = CommonConfig.getLongitude()
        val latitude = CommonConfig.getLatitude()
        // getAddress is called here only for its side effect on the shared location fields, and
        // its returned string is discarded; without a stored coordinate the fields keep their old
        // values.
        if (longitude != null && latitude != null) {
            getAddress(context, longitude, latitude)
        }
        val map: MutableMap<String, Any> = HashMap()
        map["clientType"] = "android"
        HttpConnection.CommonRequest(false, URLConst.URL_USER_UPDATE_VERSION, map, null, object : RequestListener<JSONObject> {
            override fun onError(errorMsg: String) {
                Log.d("CheckVersionUtil", "出错了!")
                // Any request error reaches the listener as onError(false); the error message
                // itself is only logged as a fixed text.
                checkVersionListener?.onError(false)
            }

            override fun onSuccess(result: JSONObject) {
                checkUpdateRequestResult(result, mVerName, checkVersionListener, context)
            }
        })
    }

    private fun checkUpdateRequestResult(jsonObject: JSONObject, mVerName: String, checkVersionListener: CheckVersionListener?, context: Context?) {
        val versionEntity: VersionEntity = Gson().fromJson(jsonObject.toString(), VersionEntity::class.java)
        if (versionEntity.data != null) {
            // The advertising switch from the reply is stored under "advertisingSwitch" before the
            // version comparison, so it is saved whether or not an update follows.
            SharePreferencesUtils.putStringValue(App.application,
                    "advertisingSwitch", versionEntity.data.advertisingSwitch)
            Log.e("CheckVersionUtil", "最新版本 ：" + versionEntity.data.versionNumber + "----当前版本 ：" + mVerName)
            val versionNumber = versionEntity.data.versionNumber
            if (compareVersions(versionNumber, mVerName)) {
                Log.d("CheckVersionUtil", "需要更新!")
                // The listener hears update() before the dialog is built, so it runs even if the
                // user later dismisses a non-forced dialog, which also triggers noUpdate.
                checkVersionListener?.update(AdvertisingUtil.advertisingSwitch(1))
                showUpdateDialog(context, versionEntity, checkVersionListener, versionEntity.data.downLoadLink)
            } else {
                Log.d("CheckVersionUtil", "不需要更新!")
                checkVersionListener?.noUpdate(AdvertisingUtil.advertisingSwitch(1))
            }
        } else {
            // A reply without a data object is treated the same as no update.
            Log.d("CheckVersionUtil", "数据返回为null")
            checkVersionListener?.noUpdate(AdvertisingUtil.advertisingSwitch(1))
        }
    }


    private fun showUpdateDialog(context: Context?, versionEntity: VersionEntity, checkVersionListener: CheckVersionListener?, downloadUrl: String) {
        val builder: DownloadBuilder = AllenVersionChecker
                .getInstance()
                .downloadOnly(UIData.create()
                        .setTitle(versionEntity.data.updateTitle)
                        .setContent(versionEntity.data.updateContent)
                        .setDownloadUrl(downloadUrl)
                )
        // Only the exact string "false" gives a dismissable dialog; "true" and any other value
        // take the forced branch. Registering a force-update listener, even an empty one, is what
        // puts the builder into forced mode.
        if (versionEntity.data.isCompulsoryUpdate != "false") {
//            强制更新
            builder.setForceUpdateListener { }
        } else {
//非强制更新
            builder.setOnCancelListener { checkVersionListener?.noUpdate(AdvertisingUtil.advertisingSwitch(1)) }
        }
        // Forcing a redownload makes the library fetch the package again instead of reusing an
        // earlier downloaded file.
        builder.setForceRedownload(true)
        builder.executeMission(context)
    }

    fun checkCityUpdate(context: Context, deviceId: String) {
        val longitude = CommonConfig.getLongitude()
        val latitude = CommonConfig.getLatitude()
        if (longitude != null && latitude != null) {
            getAddress(context, longitude, latitude)
        }
        // If no coordinates are stored or geocoding finds nothing, this sends the last known
        // values, or empty strings on first use; forceUpdate is always "0" in this overload.
        val map: MutableMap<String, String> = HashMap()
        map["province"] = province
        map["city"] = city
        map["area"] = area
        map["device"] = deviceId
        map["forceUpdate"] = "0"
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_UPDATE_CITY, map, object : RequestListener<JSONObject> {
            override fun onError(errorMsg: String) {
                Log.d("CheckVersionUtil", errorMsg)
            }

            override fun onSuccess(jsonObject: JSONObject) {
                Log.d("CheckVersionUtil", jsonObject.toString())
            }
        })
    }

    /**
     * Sends the given location as-is, without geocoding; the parameters shadow the object's
     * fields, so the stored province/city/area are neither read nor changed.
     */
    fun checkCityUpdate(context: Context, deviceId: String, province: String,
                        city: String, area: String, forceUpdate: Boolean,
                        requestListener: RequestListener<JSONObject>?) {
        val map: MutableMap<String, String> = HashMap()
        map["province"] = province
        map["city"] = city
        map["area"] = area
        map["forceUpdate"] = if (forceUpdate) "1" else "0"
        map["device"] = deviceId
        // With a null listener, the result is only logged.
        val listener: RequestListener<JSONObject> = requestListener ?: object : RequestListener<JSONObject> {

            override fun onSuccess(jsonObject: JSONObject) {
                Log.d("CheckVersionUtil", jsonObject.toString())
            }

            override fun onError(errorMsg: String) {
                Log.d("CheckVersionUtil", errorMsg)
            }
        }
        HttpConnection.CommonRequestPostForm(URLConst.URL_USER_UPDATE_CITY, map, listener)
    }


    /**
     * 通过经纬度获取地址信息
     */
    fun getAddress(context: Context, lnt: Double, lat: Double): String {
        val geoCoder = Geocoder(context)
        var buffer = StringBuilder()
        try {
            // Geocoder takes latitude first, so the arguments are swapped relative to this
            // method's (lnt, lat) order. Only the first match is used.
            val  list = geoCoder.getFromLocation(lat, lnt, 1)
            if ((list?.size ?: 0) > 0) {
                val address = list?.get(0)
                val maxLine = address?.maxAddressLineIndex ?: 0
                for (i in 0..maxLine) {
                    if (i == 0) {
                        buffer.append(address?.getAddressLine(i)).append("-")
                    }
                    if (i == 1) {
                        buffer.append(address?.getAddressLine(i))
                        break
                    }
                }
                // A null field is appended as the text "null", so the string keeps one slot per
                // field for logging.
                buffer.append(address?.countryName).append("_")
                buffer.append(address?.featureName).append("_")
                buffer.append(address?.locality).append("_") ///获取市区
                buffer.append(address?.postalCode).append("_")
                buffer.append(address?.countryCode).append("_")
                buffer.append(address?.adminArea).append("_") ///获取省份
                buffer.append(address?.subAdminArea).append("_")
                buffer.append(address?.thoroughfare).append("_")
                val subIn = address?.subLocality
                // A blank district never overwrites the shared area, and the same holds for
                // province and city below, so each keeps its last non-empty value.
                if (subIn != null && subIn != "") {
                    buffer.append(subIn).append("_") ///获取县/区
                    area = subIn
                }
                buffer.append(address?.latitude).append("_")
                buffer.append(address?.longitude)
                val adminIn = address?.adminArea
                if (adminIn != null && adminIn != "") {
                    buffer.append(adminIn).append("_") ///获取省
                    province = adminIn
                }
                val locaIn = address?.locality
                if (locaIn != null && locaIn != "") {
                    buffer.append(locaIn).append("_") ///获取市
                    city = locaIn
                }
                Log.e("thistt", "地址信息--->$buffer")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return buffer.toString()
    }

    /**
     * Returns only the first match's locality, or "" when there is no match, no locality or an
     * IOException. The local city shadows the shared field, so this lookup leaves the object's
     * state unchanged.
     */
    fun getCity(context: Context, lnt: Double, lat: Double): String {
        var buffer = StringBuilder()
        val geoCoder = Geocoder(context)
        var city = ""
        try {
            val list = geoCoder.getFromLocation(lat, lnt, 1)
            if ((list?.size ?: 0) > 0) {
                var address = list?.get(0)
                if (address != null) {
                    val locaIn = address?.locality
                    if (locaIn != null) {
                        city = locaIn
                    }
                }
                Log.e("thistt", "地址信息--->$buffer")
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return city
    }

    /**
     * 版本比较，v1 比 v2 新时返回 true
     */
    private fun compareVersions(v1: String, v2: String): Boolean {
        // Each version splits on dots into integer parts. A part that is not a number makes toInt
        // throw, and nothing here catches it.
        val v1Parts = v1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val v2Parts = v2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // An empty string on either side always means "not newer"; splitting "" leaves an empty
        // array, so these checks come before any index is used.
        if (TextUtils.equals(v1, "")) return false
        if (TextUtils.equals(v2, "")) return false
        // Same length: the first unequal part decides, e.g. "1.3" vs "1.2" returns true at index
        // 1, and equal versions fall through to false.
        if (v1Parts.size == v2Parts.size) {
            for (i in v1Parts.indices) {
                if (v1Parts[i].toInt() > v2Parts[i].toInt()) return true
                if (v1Parts[i].toInt() < v2Parts[i].toInt()) return false
            }
        } else if (v1Parts.size > v2Parts.size) {
            for (i in v2Parts.indices) {
                if (v1Parts[i].toInt() > v2Parts[i].toInt()) return true
                if (v1Parts[i].toInt() < v2Parts[i].toInt()) return false
                if (v1Parts[i].toInt() == v2Parts[i].toInt()
                        && i == v2Parts.size - 1) {
                    // 多出的部分只要有非 0 的即为新版本
                    for (j in i + 1 until v1Parts.size) {
                        if (v1Parts[j].toInt() != 0) return true
                        if (j == v1Parts.size - 1) return false
                    }
                    return true
                }
            }
        } else {
            // Server version shorter: an equal prefix counts as not newer, e.g. "1.2" vs "1.2.1"
            // returns false at i=1, and "1" vs "1.0" ends the loop and returns false at the end.
            for (i in v1Parts.indices) {
                if (v1Parts[i].toInt() > v2Parts[i].toInt()) return true
                if (v1Parts[i].toInt() < v2Parts[i].toInt()) return false
                if (v1Parts[i].toInt() == v2Parts[i].toInt() && v1Parts.size != 1
                        && i == v1Parts.size - 1) return false
            }
        }
        return false
    }
}
