/*
 * Integer codes for login state events, where an error is -1.
 */
package com.netease.yunxin.login.sdk.model

object EventType {
    const val TYPE_LOGIN = 1
    const val TYPE_LOGOUT = 2
    const val TYPE_UPDATE = 3
    const val TYPE_LOGIN_IM = 4
    const val TYPE_ERROR = -1
}
