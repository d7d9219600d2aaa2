/*
 * Gathers the fixed strings of the login SDK: route actions for its pages, broadcast actions sent
 * on login and logout, keys for values passed between screens, and the addresses of the privacy
 * and user agreements. It also holds the verification code countdown length of 60. These are
 * compile-time constants, so changing one affects every place that uses it.
 */
package com.netease.yunxin.login.sdk.utils

object Constants {

    // ---------------路由名称---------------

    const val LOGIN_PAGE_ACTION = "https://netease.yunxin.login"

    const val LOGIN_PAGE_INNER_ACTION = "https://netease.yunxin.login.page"

    const val EMAIL_REGISTER_PAGE_ACTION = "https://netease.yunxin.login.email.register"

    const val FORGET_PAGE_ACTION = "https://netease.yunxin.login.email.forget"

    const val BROWSER_PAGE_ACTION = "https://netease.yunxin.browser"

    const val ENTRANCE_PAGE_ACTION = "https://netease.yunxin.login.home"

    // ---------------广播---------------

    const val BROADCAST_LOGIN_ACTION = "netease.yunxin.login"

    const val BROADCAST_LOGOUT_ACTION = "netease.yunxin.logout"

    const val KEY_LOGIN_WITH_IM = "login_im"

    const val KEY_SUCCESS_URL = "success_url"

    const val KEY_LOGIN_EMAIL_ACCOUNT = "email"

    const val DATA_KEY_IS_FIRST_REGISTER = "isFirstRegister"

    // ---------------地址---------------

    // 隐私协议
    const val URL_PRIVACY = "https://legal.example/clauses?serviceType=3"
    // 用户协议
    const val URL_USER_POLICE = "https://legal.example/clauses"

    // 验证码倒计时时长
    const val VERIFY_CODE_TIME = 60
}
