/*
 * Runs a suspend call and ends in exactly one of the two callbacks, so callers get linear code
 * without try/catch.
 */
package com.netease.yunxin.seatlibrary.seat.network

import retrofit2.HttpException

object Request {
    /**
     * 网络请求对接口，使用协程携程回调特性，使网络请求优雅转化为线性代码
     */
    suspend fun <T : Any> request(
        block: suspend () -> Response<T?>?,
        success: (T) -> Unit,
        error: (Int, String) -> Unit
    ) {
        try {
            val response = block()
            //有时候http code是200，没有异常，但是response是null
            if (response == null) {
                // An HTTP 200 that decodes to null is reported as ERROR_CODE_EMPTY (1001).
                error(ErrorCode.ERROR_CODE_EMPTY, "request error!")
            } else {
                if (response.isSuccess()) {
                    success((response.data as T))
                } else {
                    // Failure reported by the server passes its own code and msg through
                    // unchanged.
                    error(response.code, response.msg)
                }
            }
        } catch (e: Throwable) {
            // HttpException keeps the HTTP status, so a 404 reaches error as 404; any other
            // throwable, such as a timeout, gives DEFAULT (-1).
            if (e is HttpException) {
                error(e.code(), "network error!")
            } else {
                error(ErrorCode.DEFAULT, "network error!")
            }

        }
    }
}
