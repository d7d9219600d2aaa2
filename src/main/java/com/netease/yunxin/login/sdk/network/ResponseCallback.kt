package com.netease.yunxin.login.sdk.network

/**
 * Success carries the data as T; failures carry a code and message.
 */
interface ResponseCallback<T> {
    fun success(data: T)
    fun error(errorCode: Int, errorMsg: String)
}
