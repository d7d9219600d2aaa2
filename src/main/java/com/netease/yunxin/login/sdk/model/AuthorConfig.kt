/*
 * Holds the settings for account initialisation, and phone login is the default login type.
 */
package com.netease.yunxin.login.sdk.model

import java.io.Serializable

/**
 * 账号体系初始化参数
 *
 */
class AuthorConfig (var appKey: String, var parentScope: Int, var scope: Int, var debug: Boolean? = false) :
    Serializable {
    var loginType: LoginType = LoginType.PHONE  // 默认手机号登录
}
