/*
 * Wraps a parameter map as a suspend request step that posts the map through
 * LiveRoomRepository.postData and returns the resulting Response.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

internal class SendMsgToServerRequestBody(val params: Map<String, Any>) : suspend () -> Response<String> {
    override suspend fun invoke(): Response<String> {
        return LiveRoomRepository.postData(params)
    }

}
