/*
 * Sends roomId as a one-entry read-only map to LiveRoomApi's map-taking closeRoom call.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun LiveRoomApi.closeRoom(roomId: String): Response<Unit> {
    return closeRoom(mapOf("roomId" to roomId))
}
