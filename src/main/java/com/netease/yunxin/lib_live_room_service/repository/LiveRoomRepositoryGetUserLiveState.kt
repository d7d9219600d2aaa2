/*
 * Suspends while the shared room API fetches the user's live state, passing the parameter map
 * through unchanged.
 */
package com.netease.yunxin.lib_live_room_service.repository

import com.netease.yunxin.lib_live_room_service.bean.UserRulerBean
import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun getUserLiveState(params: Map<String, Any>): Response<UserRulerBean> {
    return LiveRoomRepository.roomApi.getUserLiveState(params)
}
