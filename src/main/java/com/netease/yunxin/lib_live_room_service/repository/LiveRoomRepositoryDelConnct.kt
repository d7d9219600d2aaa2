package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_network_kt.network.Response

/**
 * params is forwarded as is, with no key added or checked here.
 */
private suspend fun delConnct(params: Map<String, Any>): Response<String> {
    return LiveRoomRepository.roomApi.delConnect(params)
}
