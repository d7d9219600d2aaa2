/*
 * Exposes createRoom under the name createLiveRoom, passing params through unchanged and returning
 * the response typed as CreateRoomResponse.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_live_room_service.param.CreateRoomResponse
import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun LiveRoomApi.createLiveRoom(params: Map<String, Any>): Response<CreateRoomResponse> {
    return createRoom(params)
}
