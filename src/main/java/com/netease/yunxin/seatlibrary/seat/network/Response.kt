package com.netease.yunxin.seatlibrary.seat.network

/**
 * 服务端返回 {code, msg, data}; code 200 is success.
 */
class Response<out T>(val code: Int, val msg: String, val data: T?) {
    fun isSuccess(): Boolean = code == 200
}
