/*
 * A suspend lambda that hands params straight to LiveRoomRepository.link, in the shape
 * Request.request takes for its call.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

val linkRequest: suspend (Map<String, Any>) -> Response<String?> = { params ->
    LiveRoomRepository.link(params)
}
