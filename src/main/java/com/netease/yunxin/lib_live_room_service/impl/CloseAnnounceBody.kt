/*
 * Deferred request body that closes an announcement by passing params to
 * LiveRoomRepository.closeAnnounce and returning its String Response.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

internal class CloseAnnounceBody(private val params: Map<String, Any>) : suspend () -> Response<String> {
    override suspend fun invoke(): Response<String> {
        return LiveRoomRepository.closeAnnounce(params)
    }
}
