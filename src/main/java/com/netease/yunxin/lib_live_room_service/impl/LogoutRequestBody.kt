/*
 * Supplies the logout request step: a suspend function with no arguments that returns the
 * repository's logout Response.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

internal class LogoutRequestBody : suspend () -> Response<String> {
    override suspend fun invoke(): Response<String> {
        return LiveRoomRepository.logout()
    }
}
