/*
 * Sends the close-room request for the room named in the current live info.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

/**
 * liveInfo must be set before this runs, or the !! throws before any request goes out.
 */
internal suspend fun closeRoomCall(): Response<Unit> =
    LiveRoomRepository.closeRoom(LiveRoomServiceImpl.liveInfo!!.live.roomId)
