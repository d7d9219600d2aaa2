/*
 * Holds the parameter map and, when invoked, sends it to LiveRoomRepository.manageUserRuler,
 * returning that Response to the caller.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

internal class ManageUserRulerRequestBody(val params: Map<String, Any>) : suspend () -> Response<String> {
    override suspend fun invoke(): Response<String> {
        return LiveRoomRepository.manageUserRuler(params)
    }
}
