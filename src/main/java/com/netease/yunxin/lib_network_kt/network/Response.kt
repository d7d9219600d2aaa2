package com.netease.yunxin.lib_network_kt.network

/**
 * 服务端统一返回结构 {code, msg, data}; code 200 is success.
 */
class Response<out T>(val code: Int, val msg: String, val data: T) {
    fun isSuccess(): Boolean = code == 200
}
