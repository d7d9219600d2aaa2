/*
 * Wraps a room id so the enter-room repository call can be passed around as a suspend function
 * reference that takes no arguments.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

internal class EnterRoomRequest(
    private val roomId: String
) {
    suspend operator fun invoke(): Response<LiveInfo?> = LiveRoomRepository.enterRoom(roomId)
}
