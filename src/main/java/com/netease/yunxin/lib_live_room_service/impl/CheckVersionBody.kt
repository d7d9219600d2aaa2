/*
 * Deferred request body for the version check: when Request.request invokes it, it passes the
 * params map to LiveRoomRepository.checkVersion and returns that Response unchanged.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UpdateVersionBean
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Response

internal class CheckVersionBody(private val params: Map<String, Any>) : suspend () -> Response<UpdateVersionBean> {
    override suspend fun invoke(): Response<UpdateVersionBean> {
        return LiveRoomRepository.checkVersion(params)
    }
}
