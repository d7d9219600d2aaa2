package com.netease.yunxin.login.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.google.gson.JsonObject
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.login.sdk.model.AuthorConfig
import com.netease.yunxin.login.sdk.model.AuthorServiceInterface
import com.netease.yunxin.login.sdk.model.EventType
import com.netease.yunxin.login.sdk.model.LoginCallback
import com.netease.yunxin.login.sdk.model.LoginEvent
import com.netease.yunxin.login.sdk.model.LoginObserver
import com.netease.yunxin.login.sdk.model.LoginType
import com.netease.yunxin.login.sdk.model.UserInfo
import com.netease.yunxin.login.sdk.network.ErrorCode
import com.netease.yunxin.login.sdk.network.LoginApi
import com.netease.yunxin.login.sdk.network.NetworkService
import com.netease.yunxin.login.sdk.network.Request
import com.netease.yunxin.login.sdk.network.Response
import com.netease.yunxin.login.sdk.network.ResponseCallback
import com.netease.yunxin.login.sdk.utils.ConfirmDialog
import com.netease.yunxin.login.sdk.utils.Constants
import com.netease.yunxin.login.sdk.utils.LoginShareData
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 账号体系入口：初始化、登录页面、登录状态、用户信息与登录观察者
 */
class LoginService private constructor() : AuthorServiceInterface {

    var loginType: LoginType = LoginType.PHONE

    private lateinit var context: Context
    private lateinit var dataManager: DataManager
    private val scope = MainScope()
    private val observers = ArrayList<LoginObserver<LoginEvent>>()
    private val api by lazy { NetworkService.create(LoginApi::class.java) }

    companion object {
        private val instance = LoginService()

        fun get(): LoginService = instance
    }

    override fun initAuthor(context: Context, config: AuthorConfig) {
        this.context = context.applicationContext
        dataManager = DataManager(this.context)
        loginType = config.loginType
        val url = System.getProperty("app.server.url") ?: "https://api.app-backend.example"
        NetworkService.init(this.context, url, config.appKey, config.parentScope.toString(), config.scope.toString())
        NetworkService.token = dataManager.getUserInfo()?.accessToken
    }

    override fun launchLogin(act: Activity) {
        launchLogin(act, "", false)
    }

    override fun launchLogin(act: Activity, successUrl: String) {
        launchLogin(act, successUrl, false)
    }

    override fun launchLogin(act: Activity, successUrl: String, needLoginIM: Boolean) {
        val intent = Intent(Constants.LOGIN_PAGE_ACTION)
        intent.putExtra(Constants.KEY_SUCCESS_URL, successUrl)
        intent.putExtra(Constants.KEY_LOGIN_WITH_IM, needLoginIM)
        act.startActivity(intent)
    }

    override fun launchEntrance(act: Activity) {
        act.startActivity(Intent(Constants.ENTRANCE_PAGE_ACTION))
    }

    override fun autoLogin(callback: LoginCallback<UserInfo>) {
        autoLogin(false, callback)
    }

    /**
     * Logs in again with the kept access token; without one it fails at once.
     */
    override fun autoLogin(needLoginIM: Boolean, callback: LoginCallback<UserInfo>) {
        val token = dataManager.getUserInfo()?.accessToken
        if (token.isNullOrEmpty()) {
            callback.onError(ErrorCode.DEFAULT, "not login")
            return
        }
        // Only a login that succeeds with IM sets the flag, so logout still signs out of IM after it.
        call({ api.loginByToken(mapOf("accessToken" to token)) }, {
            if (needLoginIM) LoginShareData.get().isLoginWithIM = true
            onLogin(it, callback)
        }, callback::onError)
    }

    override fun logout(callback: LoginCallback<Void>) {
        dataManager.clearUserInfo()
        NetworkService.token = null
        if (LoginShareData.get().isLoginWithIM) {
            NIMClient.getService(AuthService::class.java).logout()
        }
        notify(EventType.TYPE_LOGOUT, null)
        context.sendBroadcast(Intent(Constants.BROADCAST_LOGOUT_ACTION))
        callback.onSuccess(null)
    }

    override fun logoutWitDialog(act: Activity, callback: LoginCallback<Void>) {
        ConfirmDialog.show(act, act.getString(R.string.dialog_tips_title), act.getString(R.string.logout_confirm_text), true, true, object : ConfirmDialog.Callback {
            override fun result(confirmed: Boolean?) {
                if (confirmed == true) {
                    logout(callback)
                }
            }
        })
    }

    /**
     * The server offers no profile update: the new info is kept here and observers are told.
     */
    override fun updateUserInfo(userInfo: UserInfo, callback: LoginCallback<UserInfo>) {
        dataManager.updateUserInfo(userInfo)
        notify(EventType.TYPE_UPDATE, userInfo)
        callback.onSuccess(userInfo)
    }

    override fun getUserInfo(): UserInfo? = dataManager.getUserInfo()

    override fun isLogin(): Boolean = !getUserInfo()?.accessToken.isNullOrEmpty()

    override fun registerLoginObserver(loginObserver: LoginObserver<LoginEvent>) {
        observers.add(loginObserver)
    }

    override fun unregisterLoginObserver(loginObserver: LoginObserver<LoginEvent>) {
        observers.remove(loginObserver)
    }

    /**
     * Success data: true when the phone has no account yet (the login will register it).
     */
    fun sendLoginSmsCode(callback: ResponseCallback<Boolean>, phone: String) {
        call({ api.sendLoginSmsCode(mapOf<String?, Any?>("mobile" to phone)) }, {
            callback.success(it.get(Constants.DATA_KEY_IS_FIRST_REGISTER).asBoolean)
        }, callback::error)
    }

    fun loginRegisterByCode(phone: String, code: String, callback: LoginCallback<UserInfo>) {
        call({ api.loginRegisterByCode(mapOf("mobile" to phone, "smsCode" to code)) }, { onLogin(it, callback) }, callback::onError)
    }

    fun loginByEmail(email: String, password: String, callback: LoginCallback<UserInfo?>) {
        call({ api.loginByEmail(mapOf<String?, Any?>("email" to email, "password" to password)) }, { onLogin(it, callback) }, callback::onError)
    }

    /**
     * Success data: true when the address has no account yet.
     */
    fun sendLoginEmailCode(callback: ResponseCallback<Boolean>, email: String) {
        call({ api.sendLoginEmailCode(mapOf<String?, Any?>("email" to email)) }, {
            callback.success(it.get(Constants.DATA_KEY_IS_FIRST_REGISTER).asBoolean)
        }, callback::error)
    }

    fun registerByEmail(email: String, password: String, ensurePassword: String, code: String, callback: LoginCallback<UserInfo?>) {
        val params = mapOf<String?, Any?>("email" to email, "password" to password, "ensurePassword" to ensurePassword, "emailCode" to code)
        call({ api.registerByEmail(params) }, { onLogin(it, callback) }, callback::onError)
    }

    fun resetPasswordByEmail(email: String, password: String, ensurePassword: String, code: String, callback: LoginCallback<Boolean>) {
        val params = mapOf<String?, Any?>("email" to email, "password" to password, "ensurePassword" to ensurePassword, "emailCode" to code)
        call({ api.resetPasswordByEmail(params) }, { callback.onSuccess(it) }, callback::onError)
    }

    fun saveAccountAndPWD(account: String, pwd: String) = dataManager.saveAccountAndPassword(account, pwd)

    fun getLoginEmail(): String? = dataManager.getEmailAccount()

    fun getLoginPassword(): String? = dataManager.getEmailPassword()

    fun clearAccountAndPassword() = dataManager.clearAccountAndPassword()

    private fun <T> call(block: suspend () -> Response<T>?, success: (T) -> Unit, error: (Int, String) -> Unit) {
        scope.launch { Request.request(block, success, error) }
    }

    /**
     * Keeps the user and its token, tells the observers and the app, then logs in to IM when the
     * login page was launched for it.
     */
    private fun onLogin(userInfo: UserInfo, callback: LoginCallback<in UserInfo>) {
        dataManager.updateUserInfo(userInfo)
        NetworkService.token = userInfo.accessToken
        notify(EventType.TYPE_LOGIN, userInfo)
        context.sendBroadcast(Intent(Constants.BROADCAST_LOGIN_ACTION))
        if (LoginShareData.get().isLoginWithIM) {
            NIMClient.getService(AuthService::class.java).login(LoginInfo(userInfo.imAccid, userInfo.imToken))
                .setCallback(object : RequestCallback<LoginInfo?> {
                    override fun onSuccess(param: LoginInfo?) {
                        notify(EventType.TYPE_LOGIN_IM, userInfo)
                    }

                    override fun onFailed(code: Int) {
                        notify(EventType.TYPE_ERROR, userInfo)
                    }

                    override fun onException(exception: Throwable?) {
                        notify(EventType.TYPE_ERROR, userInfo)
                    }
                })
        }
        callback.onSuccess(userInfo)
    }

    private fun notify(eventType: Int, userInfo: UserInfo?) {
        val event = LoginEvent(eventType, userInfo)
        for (observer in ArrayList(observers)) {
            observer.onEvent(event)
        }
    }
}
