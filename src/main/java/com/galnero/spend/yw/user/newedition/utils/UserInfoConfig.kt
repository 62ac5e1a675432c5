/*
 * Persists the signed-in user's tokens, profile fields, a device identifier and an upload flag in
 * shared preferences through SharePreferencesUtils, always with App.appContext, and rebuilds
 * entity objects from them on demand. Writers and readers are paired by preference key:
 * setLogin/getLogin share the token keys, while setUserInfo(LoginUser.DataBean)/getUserInfo and
 * setUserInfo(UserInfoEntity)/getUser each use their own key set. The two profile writers share
 * several keys, so whichever ran last decides those values. Readers never return null objects, and
 * a key that was never written comes back as its default, such as an empty string, false or "0".
 */
package com.galnero.spend.yw.user.newedition.utils

import com.galnero.spend.yw.user.base.App
import com.galnero.spend.yw.user.net.entity.LoginEntity
import com.galnero.spend.yw.user.net.entity.UserInfoEntity
import com.galnero.spend.yw.user.newedition.bean.LoginUser
import com.galnero.spend.yw.user.utils.SharePreferencesUtils

/**
 * 文件名称：用户登录信息类
 */
object UserInfoConfig {
    //存取Token================================================
    fun setLogin(entity: LoginEntity?) {
        // A null entity writes nothing, so any previously stored tokens stay as they were.
        entity?.let {
            SharePreferencesUtils.putStringValue(
                    App.appContext,
                    "access_token",
                    it.access_token
            )
            SharePreferencesUtils.putStringValue(
                    App.appContext,
                    "refresh_token",
                    it.refresh_token
            )
            SharePreferencesUtils.putStringValue(
                    App.appContext,
                    "token_type",
                    it.token_type
            )
            SharePreferencesUtils.putStringValue(
                    App.appContext,
                    "expires_in",
                    it.expires_in
            )
        }
    }

    /**
     * Builds a new LoginEntity on every call from the four token keys written by setLogin, so it
     * reflects the latest write; a missing field comes back as an empty string.
     */
    fun getLogin(): LoginEntity {
        val entity = LoginEntity()
        entity.access_token = SharePreferencesUtils.getStringValue(
                App.appContext,
                "access_token",
                ""
        )
        entity.refresh_token = SharePreferencesUtils.getStringValue(
                App.appContext,
                "refresh_token",
                ""
        )
        entity.expires_in = SharePreferencesUtils.getStringValue(
                App.appContext,
                "expires_in",
                ""
        )
        entity.token_type =SharePreferencesUtils.getStringValue(
                App.appContext,
                "token_type",
                ""
        )
        // An empty stored refresh token, for example before any setLogin, is replaced by the
        // literal "1", so callers get "1" rather than an empty refresh_token.
        if (entity.refresh_token.isEmpty()){
            entity.refresh_token = "1"
        }

        return entity
    }

    /**
     * Blanks the profile keys that setUserInfo(LoginUser.DataBean) writes, except user_unionid;
     * the token keys, imei, upload_apk and keys written only by the UserInfoEntity overload keep
     * their values.
     */
    fun clearLogin() {
        SharePreferencesUtils.putStringValue(App.appContext, "user_info_phone", "")
        SharePreferencesUtils.putStringValue(App.appContext, "user_info_head", "")
        SharePreferencesUtils.putStringValue(App.appContext, "user_info_name", "")
        SharePreferencesUtils.putStringValue(App.appContext, "user_currentNectar", "")
        SharePreferencesUtils.putStringValue(App.appContext, "user_id", "")
        SharePreferencesUtils.putStringValue(App.appContext, "user_roles", "")
        SharePreferencesUtils.putStringValue(App.appContext, "user_real_name", "")
        SharePreferencesUtils.putStringValue(App.appContext, "expiryDate", "")
        SharePreferencesUtils.putStringValue(App.appContext, "alipayNickName", "")
        SharePreferencesUtils.putStringValue(App.appContext, "user_token", "")
        // user_time is reset to "0" rather than an empty string because getUserInfo parses it with
        // toLong, which throws NumberFormatException on an empty value.
        SharePreferencesUtils.putStringValue(App.appContext, "user_time", "0")
    }

    /**
     * 存取用户信息
     */
    fun setUserInfo(entity: LoginUser.DataBean?) {
        // A null entity leaves every stored field unchanged.
        entity?.let {
            SharePreferencesUtils.putStringValue(App.appContext, "user_info_phone", it.phone)
            SharePreferencesUtils.putStringValue(App.appContext, "user_info_head", it.photoImgUrl)
            SharePreferencesUtils.putStringValue(App.appContext, "user_info_name", it.nickName)
            // currentNectar is turned into text by concatenating it with an empty string, and
            // getUserInfo reads it back as a string.
            SharePreferencesUtils.putStringValue(App.appContext, "user_currentNectar", "" + it.currentNectar)
            SharePreferencesUtils.putStringValue(App.appContext, "user_id", it.id)
            SharePreferencesUtils.putStringValue(App.appContext, "user_roles", it.roles)
            SharePreferencesUtils.putStringValue(App.appContext, "user_real_name", it.realName)
            SharePreferencesUtils.putStringValue(App.appContext, "expiryDate", it.expiryDate)
            SharePreferencesUtils.putStringValue(App.appContext, "alipayNickName", it.alipayNickName)
            SharePreferencesUtils.putStringValue(App.appContext, "user_token", it.token)
            SharePreferencesUtils.putStringValue(App.appContext, "user_unionid", it.unionid)
            // time is stored as its decimal text, e.g. 42 becomes "42", and getUserInfo turns it
            // back into a Long with toLong.
            SharePreferencesUtils.putStringValue(App.appContext, "user_time", it.time.toString())
        }
    }
    /**
     * Writes the UserInfoEntity fields; phone, avatar, nickname, user_id, expiryDate and
     * alipayNickName go to the same keys as the DataBean overload and overwrite them, while the
     * real name goes to "RealName" rather than "user_real_name", so getUserInfo does not see it.
     */
    fun setUserInfo(entity: UserInfoEntity?) {
        entity?.let {
            SharePreferencesUtils.putStringValue(App.appContext, "user_info_phone", it.phoneNum)
            SharePreferencesUtils.putStringValue(App.appContext, "user_info_head", it.filePath)
            SharePreferencesUtils.putStringValue(App.appContext, "user_info_name", it.nickName)
            // These two flags are stored as booleans, not strings, so they must be read back with
            // getBooleanValue, as getUser does.
            SharePreferencesUtils.putBooleanValue(
                    App.appContext,
                    "IsExistPayPwd",
                    it.isExistPayPwd
            )
            SharePreferencesUtils.putStringValue(
                    App.appContext,
                    "AlipayAccounts",
                    it.alipayAccounts
            )
            // userType and warningLevel are stored as text and parsed back to Int by getUser.
            SharePreferencesUtils.putStringValue(App.appContext, "user_type", "" + it.userType)
            SharePreferencesUtils.putStringValue(App.appContext, "user_id", it.userID)
            SharePreferencesUtils.putStringValue(App.appContext, "RealName", it.realName)
            SharePreferencesUtils.putStringValue(App.appContext, "expiryDate", it.expiryDate)
            SharePreferencesUtils.putStringValue(
                    App.appContext,
                    "alipayNickName",
                    it.alipayNickName
            )
            SharePreferencesUtils.putStringValue(App.appContext, "IDCardNo", it.idCardNo)
            SharePreferencesUtils.putBooleanValue(App.appContext, "isExistunionid", it.isExistunionid)
            // bankAccNo_query is stored under the key certificateId_query, and getUser reads that
            // same key back into bankAccNo_query, so the key must match on both sides.
            SharePreferencesUtils.putStringValue(
                    App.appContext,
                    "certificateId_query",
                    it.bankAccNo_query
            )
            SharePreferencesUtils.putStringValue(App.appContext, "IsUseYiLian", it.isUseYiLian)
            SharePreferencesUtils.putStringValue(App.appContext, "WarningLevel", "" + it.warningLevel)
            SharePreferencesUtils.putStringValue(App.appContext, "showLabel", it.content)

        }
    }
    /**
     * A null imei is ignored, keeping any previously stored value.
     */
    fun setImei(imei: String?) {
        imei?.let {
            SharePreferencesUtils.putStringValue(
                    App.appContext,
                    "imei",
                    it
            )
        }
    }
    /**
     * Returns an empty string until setImei has stored a value.
     */
    fun getImei(): String {
        return SharePreferencesUtils.getStringValue(App.appContext, "imei", "")
    }
    /**
     * Reads back what setUserInfo(UserInfoEntity) wrote, but phone, avatar, nickname, user_id,
     * expiryDate and alipayNickName may hold DataBean values if that overload ran later.
     */
    fun getUser(): UserInfoEntity {
        val entity = UserInfoEntity()
        entity.phoneNum = SharePreferencesUtils.getStringValue(App.appContext, "user_info_phone", "")
        entity.filePath = SharePreferencesUtils.getStringValue(App.appContext, "user_info_head", "")
        entity.nickName = SharePreferencesUtils.getStringValue(App.appContext, "user_info_name", "")
        entity.isExistPayPwd = SharePreferencesUtils.getBooleanValue(App.appContext, "IsExistPayPwd", false)
        entity.alipayAccounts = SharePreferencesUtils.getStringValue(App.appContext, "AlipayAccounts", "")
        // The default "0" makes an unset type parse to 0; a stored value that is not a whole
        // number makes toInt throw NumberFormatException.
        entity.userType = SharePreferencesUtils.getStringValue(App.appContext, "user_type", "0").toInt()
        entity.userID = SharePreferencesUtils.getStringValue(App.appContext, "user_id", "")
        entity.idCardNo = SharePreferencesUtils.getStringValue(App.appContext, "IDCardNo", "")
        entity.realName = SharePreferencesUtils.getStringValue(App.appContext, "RealName", "")
        entity.expiryDate = SharePreferencesUtils.getStringValue(App.appContext, "expiryDate", "")
        entity.alipayNickName = SharePreferencesUtils.getStringValue(App.appContext, "alipayNickName", "")
        entity.isExistunionid = SharePreferencesUtils.getBooleanValue(App.appContext,"isExistunionid", false)
        entity.bankAccNo_query = SharePreferencesUtils.getStringValue(App.appContext,"certificateId_query", "")
        entity.isUseYiLian = SharePreferencesUtils.getStringValue(App.appContext,"IsUseYiLian", "")
        // Same rule as user_type: a missing key gives 0 and non-numeric text throws.
        entity.warningLevel = SharePreferencesUtils.getStringValue(App.appContext,"WarningLevel", "0").toInt()
        entity.content = SharePreferencesUtils.getStringValue(App.appContext,"showLabel", "")
        return entity
    }

    /**
     * Rebuilds the DataBean from the keys the DataBean overload writes; after clearLogin every
     * string field is empty except unionid, which keeps its last value, and time is 0.
     */
    fun getUserInfo(): LoginUser.DataBean {
        return LoginUser.DataBean().apply {
            phone = SharePreferencesUtils.getStringValue(App.appContext, "user_info_phone", "")
            nickName = SharePreferencesUtils.getStringValue(App.appContext, "user_info_name", "")
            photoImgUrl = SharePreferencesUtils.getStringValue(App.appContext, "user_info_head", "")
            id = SharePreferencesUtils.getStringValue(App.appContext, "user_id", "")
            currentNectar = SharePreferencesUtils.getStringValue(App.appContext, "user_currentNectar", "")
            roles = SharePreferencesUtils.getStringValue(App.appContext, "user_roles", "")
            realName = SharePreferencesUtils.getStringValue(App.appContext, "user_real_name", "")
            expiryDate = SharePreferencesUtils.getStringValue(App.appContext, "expiryDate", "")
            alipayNickName = SharePreferencesUtils.getStringValue(App.appContext, "alipayNickName", "")
            token = SharePreferencesUtils.getStringValue(App.appContext, "user_token", "")
            unionid = SharePreferencesUtils.getStringValue(App.appContext, "user_unionid", "")
            // A missing key falls back to "0", which gives 0L.
            time = SharePreferencesUtils.getStringValue(App.appContext, "user_time", "0").toLong()
        }
    }
    //存取用户信息结束=======================================================

    fun Upload(flag: Boolean){
        // Stored under upload_apk; getUpload returns false until this has been called.
        SharePreferencesUtils.putBooleanValue(App.appContext, "upload_apk", flag)
    }
    fun getUpload(): Boolean {
        return SharePreferencesUtils.getBooleanValue(App.appContext, "upload_apk", false)
    }
}
