package com.netease.yunxin.lib_live_room_service.bean

import java.io.Serializable

/**
 * 直播间用户（主播或观众）。roomUid is the RTC uid.
 */
data class LiveUser(
    val userId: String,
    val accountId: String,
    val chatRoomId: Long? = null,
    val roomUid: Long? = null,
    val avatar: String? = null,
    val roomId: String? = null,
) : Serializable
