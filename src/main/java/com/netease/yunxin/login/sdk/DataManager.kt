/*
 * Keeps the logged-in user's info and the email login account in memory, backed by a private
 * SharedPreferences file. The constructor reads every stored value once, so the getters only
 * return fields and never re-read the preferences. Each update or clear sets the field first and
 * then changes the stored copy. User info is stored as a JSON string and rebuilt with
 * UserInfo.fromJson.
 */
package com.netease.yunxin.login.sdk

import android.content.Context
import android.content.SharedPreferences
import com.netease.yunxin.login.sdk.model.UserInfo
import org.json.JSONObject

/**
 * 数据管理相关
 *
 */
internal class DataManager(context: Context) {

    private val SP_MODEL = "netease_yunxin_login_info"

    private val SP_KEY_USER_INFO = "userInfo"

    private val SP_KEY_EMAIL_ACCOUNT = "email_account"

    private val SP_KEY_EMAIL_PASSWORD = "email_password"

    // 数据持续化存储
    private val spInfo: SharedPreferences = context.getSharedPreferences(SP_MODEL, Context.MODE_PRIVATE)

    // 用户信息
    private var userInfo: UserInfo? = null
    private var emailAccount: String? = null
    private var emailPassword: String? = null

    /**
     * Runs during construction; a stored user-info string that is not valid JSON makes the
     * JSONObject constructor throw out of this constructor.
     */
    init {
        val userJson = spInfo.getString(SP_KEY_USER_INFO, null)
        if (userJson != null) {
            userInfo = UserInfo.fromJson(JSONObject(userJson))
        }
        emailAccount = spInfo.getString(SP_KEY_EMAIL_ACCOUNT, null)
        emailPassword = spInfo.getString(SP_KEY_EMAIL_PASSWORD, null)
    }

    fun getUserInfo(): UserInfo? {
        return userInfo
    }

    fun updateUserInfo(userInfo: UserInfo?) {
        // A user without an accountId is ignored, so the cached and stored user stay as they were.
        if (userInfo == null || userInfo.accountId == null) {
            return
        }
        this.userInfo = userInfo
        // apply writes in the background, but the field is already set, so getUserInfo returns the
        // new user at once.
        spInfo.edit().putString(SP_KEY_USER_INFO, userInfo.toJson().toString()).apply()
    }

    /**
     * save the user email account; the password is kept in memory only, and a copy stored by an
     * earlier version is removed from the preferences
     */
    fun saveAccountAndPassword(email: String, password: String) {
        emailAccount = email
        emailPassword = password
        spInfo.edit().putString(SP_KEY_EMAIL_ACCOUNT, email).apply()
        // Since this key is always removed, a new DataManager reads no password in init, and
        // getEmailPassword returns null until the next save.
        spInfo.edit().remove(SP_KEY_EMAIL_PASSWORD).apply()
    }

    /**
     * clear the cache email account and password
     */
    fun clearAccountAndPassword() {
        // When both fields are already null, the preferences are not touched.
        if (emailAccount == null && emailPassword == null) {
            return
        }
        emailAccount = null
        emailPassword = null
        spInfo.edit().remove(SP_KEY_EMAIL_ACCOUNT).apply()
        spInfo.edit().remove(SP_KEY_EMAIL_PASSWORD).apply()
    }

    /**
     * get the cache email account
     */
    fun getEmailAccount(): String? {
        return emailAccount
    }

    /**
     * get the cache email password
     */
    fun getEmailPassword(): String? {
        return emailPassword
    }

    fun clearUserInfo() {
        userInfo = null
        // Unlike the other writes here, commit writes synchronously, so the stored user is gone
        // before this method returns.
        spInfo.edit().remove(SP_KEY_USER_INFO).commit()
    }

}
