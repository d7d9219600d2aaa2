package com.netease.yunxin.lib_live_room_service.repository

/**
 * Builds the request map from both values; giftId stays an Int, not a string.
 */
internal suspend fun liveRoomReward(roomId: String, giftId: Int) =
    LiveRoomRepository.roomApi.reward(
        mapOf("roomId" to roomId, "giftId" to giftId)
    )
