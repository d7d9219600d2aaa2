/*
 * Suspends while the shared room API fetches the live configuration, passing the parameter map
 * through unchanged.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_live_room_service.bean.LiveConfigBean
import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun getLiveConfig(params: Map<String, Any>): Response<LiveConfigBean> {
    return LiveRoomRepository.roomApi.getLiveConfig(params)
}
