/*
 * Passes the given parameter map unchanged to the repository's delete-message endpoint and returns
 * its response.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

internal suspend fun deleteMessageCall(params: Map<String, Any>): Response<String?> =
    LiveRoomRepository.delMessage(params)
