/*
 * Packs roomId and giftId into a map, then calls the Map-taking reward on LiveRoomApi.
 */
package com.netease.yunxin.lib_live_room_service.repository

internal suspend fun LiveRoomApi.reward(roomId: String, giftId: Int) =
    reward(
        mapOf("roomId" to roomId, "giftId" to giftId)
    )
