/*
 * A no-argument suspend lambda that returns LiveRoomRepository.getDefinitionConfig(), so it can
 * serve directly as the call that Request.request runs.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveHdBean
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

val videoQualityDefinitionRequest: suspend () -> Response<List<LiveHdBean>> = {
    LiveRoomRepository.getDefinitionConfig()
}
