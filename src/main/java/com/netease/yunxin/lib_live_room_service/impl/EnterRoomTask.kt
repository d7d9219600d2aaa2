/*
 * Enters a room by building the request, success and error handlers for one room id. It hands
 * their invoke functions to Request.request, which decides which one runs and when.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

internal class EnterRoomTask(
    private val roomId: String,
    private val callback: NetRequestCallback<LiveInfo>,
) {

    suspend fun run() {
        // Both handlers share one callback, so the caller hears back through whichever handler
        // Request.request calls.
        Request.request(
            EnterRoomRequest(roomId)::invoke,
            EnterRoomSuccess(callback)::invoke,
            EnterRoomError(callback)::invoke
        )
    }

}
