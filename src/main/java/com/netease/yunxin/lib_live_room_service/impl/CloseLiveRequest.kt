/*
 * Closes the live session: Request.request runs the suspend block, then passes its Boolean result
 * to callback.success, or the error code and message to callback.error.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

internal suspend fun LiveRoomServiceImpl.closeLiveRequest(
    callback: NetRequestCallback<Boolean>
) {
    Request.request(
        {
            CloseLiveBody()()
        },
        { obj: Boolean? ->
            callback.success(obj)
        },
        { code, msg ->
            callback.error(code, msg)
        }
    )
}
