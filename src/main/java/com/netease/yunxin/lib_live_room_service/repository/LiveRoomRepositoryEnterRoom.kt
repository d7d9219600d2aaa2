/*
 * Sends roomId as a one-entry map to LiveRoomApi's map-taking enterRoom call and returns a
 * LiveInfo response.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun LiveRoomApi.enterRoom(roomId: String): Response<LiveInfo> {
    return enterRoom(mapOf("roomId" to roomId))
}
