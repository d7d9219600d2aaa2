/*
 * A constant message string for an unknown server error.
 */
package com.netease.yunxin.login.sdk.network

object ErrorMsg {
    const val SERVER_UNKNOWN_ERROR = "server unknown error"
}
