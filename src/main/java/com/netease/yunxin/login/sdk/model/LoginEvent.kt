/*
 * A serializable state change that holds an event code, an optional user and a message.
 */
package com.netease.yunxin.login.sdk.model

import java.io.Serializable

/**
 *  登录状态变动事件
 */
class LoginEvent(var eventType: Int, var userInfo: UserInfo?) :
    Serializable {
    var msg: String? = null
}
