/*
 * Declares the account service: initialisation from an AuthorConfig, login screens launched from
 * an Activity, automatic login, logout, user-info access and observers for login state changes.
 * Login, logout and update results come back through a LoginCallback, while getUserInfo and
 * isLogin return their values directly.
 */
package com.netease.yunxin.login.sdk.model

import android.app.Activity
import android.content.Context

/*
 * 提供账号管理能力，包括登录、登出、用户信息、登录状态管理等能力
 */
interface AuthorServiceInterface {

    fun initAuthor(context: Context, config: AuthorConfig)
    fun launchLogin(act: Activity)
    fun launchLogin(act: Activity, successUrl: String)
    /**
     * successUrl and needLoginIM are extra launch options that the shorter overloads leave out.
     */
    fun launchLogin(act: Activity, successUrl: String, needLoginIM: Boolean)
    fun launchEntrance(act: Activity)
    fun autoLogin(callback: LoginCallback<UserInfo>)
    fun autoLogin(needLoginIM: Boolean, callback: LoginCallback<UserInfo>)
    fun logout(callback: LoginCallback<Void>)
    fun logoutWitDialog(act: Activity, callback: LoginCallback<Void>)
    fun updateUserInfo(userInfo: UserInfo, callback: LoginCallback<UserInfo>)
    fun getUserInfo(): UserInfo?
    fun isLogin(): Boolean
    /**
     * Observers receive LoginEvent values whose eventType holds an integer code.
     */
    fun registerLoginObserver(loginObserver: LoginObserver<LoginEvent>)
    fun unregisterLoginObserver(loginObserver: LoginObserver<LoginEvent>)

}
