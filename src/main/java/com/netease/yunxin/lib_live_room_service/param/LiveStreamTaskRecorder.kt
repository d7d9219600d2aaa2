package com.netease.yunxin.lib_live_room_service.param

/**
 * 推流任务记录。type: 0 single anchor, 2 PK, 3 seats.
 */
data class LiveStreamTaskRecorder(
    val pushUrl: String,
    val uid: Long,
    val channelId: String,
) {
    var type: Int = 0
}
