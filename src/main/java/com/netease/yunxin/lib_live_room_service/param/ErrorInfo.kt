package com.netease.yunxin.lib_live_room_service.param

/**
 * 直播间错误：serious errors end the live
 */
data class ErrorInfo(
    val serious: Boolean,
    val errorCode: Int,
    val msg: String
)
