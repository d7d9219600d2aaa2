package com.netease.yunxin.lib_network_kt.network

import retrofit2.HttpException

object Request {

    /**
     * 网络请求：成功时把data交给success，否则把code和msg交给error。A null response maps to 1001,
     * an HttpException to its HTTP status, any other throwable to -1.
     */
    suspend fun <T> request(
        body: suspend () -> Response<T>?,
        success: (T) -> Unit,
        error: (Int, String) -> Unit
    ) {
        try {
            val response = body()
            if (response == null) {
                error(1001, "request error!")
            } else if (response.isSuccess()) {
                success(response.data)
            } else {
                error(response.code, response.msg)
            }
        } catch (e: Throwable) {
            if (e is HttpException) {
                error(e.code(), "network error!")
            } else {
                error(-1, "network error!")
            }
        }
    }
}
