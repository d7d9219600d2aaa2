/*
 * Sends the connection parameters to LiveRoomRepository.addConnct through Request.request.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.network.Request

/**
 * 添加连麦
 */
suspend fun addConnectRequest(params:Map<String, Any>){
    // Both handlers are empty, so the caller receives neither a result nor an error.
    Request.request(
        body = {
            LiveRoomRepository.addConnct(params)
        },
        success = {

        },
        error = { _, _ ->

        })
}
