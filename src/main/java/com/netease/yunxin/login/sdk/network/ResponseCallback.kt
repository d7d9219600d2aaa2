package com.netease.yunxin.login.sdk.network

/**
 * Data on success may be null; failures carry a code and message.
 */
interface ResponseCallback<T> {
    fun success(data: T?)
    fun error(errorCode: Int, errorMsg: String)
}
