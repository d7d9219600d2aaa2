package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_network_kt.network.Response

/**
 * params is passed through as is, with no key added or checked here.
 */
internal suspend fun LiveRoomApi.dellantern(params: Map<String, Any>): Response<String> {
    return delLantern(params)
}
