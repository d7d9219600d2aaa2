package com.netease.yunxin.seatlibrary.seat

/**
 * @param roomId 房间id
 * @param userId 当前用户id
 * @param baseUrl 麦位服务地址
 * @param appKey 项目appKey
 * @param rtcOption true: the seat service joins and leaves the RTC channel itself
 * @param token 用户token, sent as accessToken
 */
class SeatOptions(
    val roomId: String,
    val userId: String,
    val baseUrl: String,
    val appKey: String,
    val rtcOption: Boolean = false,
    val token: String? = null
)
