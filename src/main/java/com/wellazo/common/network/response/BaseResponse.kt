package com.wellazo.common.network.response

/**
 * 服务端返回的统一结构 {code, msg, data}，code 200 为成功
 */
data class BaseResponse<T>(val code: Int, val msg: String?, val data: T)
