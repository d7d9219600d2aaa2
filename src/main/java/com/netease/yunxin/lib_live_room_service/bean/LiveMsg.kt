package com.netease.yunxin.lib_live_room_service.bean

import java.io.Serializable

/**
 * 直播间信息。roomCname is the RTC channel name.
 */
data class LiveMsg(
    val roomId: String,
    val chatRoomId: String,
    val liveStatus: Int,
    val liveType: Int,
    val audienceCount: Int,
    val roomTopic: String,
    val cover: String,
    val roomCname: String,
    val roomCid: String,
    val nickname: String,
    val rewardTotal: Int,
    val liveConfig: LiveConfig,
    val createTime: Long,
) : Serializable
