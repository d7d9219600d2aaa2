/*
 * Sends an announcement update through LiveRoomRepository.updateAnnounce inside Request.request,
 * then passes either the String result or the error code and message on to the caller's
 * NetRequestCallback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

suspend fun updateAnnounceRequest(params: Map<String, Any>, callback: NetRequestCallback<String>) {
    Request.request(
        { LiveRoomRepository.updateAnnounce( params) },
        {
            callback.success(it)
        },
        {code, msg->
            callback.error(code, msg)
        }
    )
}
