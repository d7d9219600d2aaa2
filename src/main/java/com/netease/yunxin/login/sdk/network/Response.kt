package com.netease.yunxin.login.sdk.network

/**
 * The server's answer envelope: code 200 is success, data holds the result.
 */
class Response<T>(val code: Int, val msg: String, val data: T) {
    fun isSuccess(): Boolean = code == 200
}
