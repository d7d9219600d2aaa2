/*
 * Request body that closes the current anchor's live session.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

internal class CloseLiveBody : suspend () -> Response<Boolean> {
    override suspend fun invoke(): Response<Boolean> {
        // LiveRoomServiceImpl.liveInfo must be set beforehand; if it is null, the !! throws
        // NullPointerException here, before closeLive is called.
        val accountId = LiveRoomServiceImpl.liveInfo!!.anchor.accountId
        return LiveRoomRepository.closeLive(accountId)
    }
}
