/*
 * Deletes a lantern by passing params to LiveRoomRepository.dellantern inside the caller's
 * coroutine, then forwards the String result to callback.success or the failure code and message
 * to callback.error.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

internal suspend fun LiveRoomServiceImpl.delLanternRequest(
    params: Map<String, Any>,
    callback: NetRequestCallback<String>
) {
    Request.request(
        {
            LiveRoomRepository.dellantern(params)
        },
        { obj: String? ->
            callback.success(obj)
        },
        { code, msg ->
            callback.error(code, msg)
        }
    )
}
