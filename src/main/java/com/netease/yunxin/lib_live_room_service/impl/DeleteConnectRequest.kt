/*
 * Sends the delete-connection request with params; the success and error handlers are empty, so
 * the caller gets no result or failure.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Request

internal suspend fun LiveRoomServiceImpl.deleteConnectRequest(
    params: Map<String, Any>
) {
    Request.request(
        {
            LiveRoomRepository.delConnct(params)
        },
        { _: String? ->
        }
    ) { _ , _ ->
    }
}
