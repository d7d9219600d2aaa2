/*
 * Runs a suspending call and passes its outcome to one of two callbacks. A null response gives
 * ERROR_CODE_EMPTY, and a failed response passes its own code and msg. A thrown HttpException
 * gives its HTTP status, and any other throwable gives ErrorCode.DEFAULT.
 */
package com.netease.yunxin.login.sdk.network

import retrofit2.HttpException

object Request {

    suspend fun <T> request(
        block: suspend () -> Response<T>?,
        success: (T) -> Unit,
        error: (Int, String) -> Unit
    ) {
        try {
            val response = block()
            if (response == null) {
                error(ErrorCode.ERROR_CODE_EMPTY, "request error!")
            } else {
                if(response.isSuccess()) {
                    success(response.data)
                } else {
                    error(response.code, response.msg)
                }
            }
        } catch (e: Throwable) {
            if(e is HttpException) {
                error(e.code(), "network error!")
            } else {
                error(ErrorCode.DEFAULT, "network error!")
            }

        }
    }
}
