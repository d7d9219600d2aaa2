/*
 * Creates a live room from the caller's params; a non-null response goes to anchorJoinRoom with
 * the callback, then the engine joins that response's channel with its uid.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_live_room_service.param.CreateRoomResponse
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

internal suspend fun LiveRoomServiceImpl.createRoomRequest(
    params: Map<String, Any>,
    callback: NetRequestCallback<LiveInfo>
) {
    Request.request(
        {
            LiveRoomRepository.createLiveRoom(params)
        },
        { obj: CreateRoomResponse? ->
            obj?.apply {
                // apply returns obj itself, so the elvis branch reporting 1001 runs only when the
                // response is null, never after these join calls.
                anchorJoinRoom(obj, callback)
                engine.joinChannel("", obj.channelName, obj.uid)
            } ?: callback.error(1001, "request error!")
        },
        { code, msg ->
            callback.error(code, msg)
        }
    )
}
