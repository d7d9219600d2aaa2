package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_network_kt.network.Response

/**
 * Sends roomId under the key "roomId"; the Unit reply carries only status.
 */
private suspend fun closeRoom(roomId: String): Response<Unit> {
    return LiveRoomRepository.roomApi.closeRoom(mapOf("roomId" to roomId))
}
