/*
 * Sends a list of LiveLanternItem entries to LiveRoomRepository.addlantern through Request.request
 * and reports the String result, or the error code and message, to the callback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveLanternItem
import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

/**
 * 添加灯笼
 */
suspend fun addLanternRequest(params: List<LiveLanternItem>,callback : NetRequestCallback<String>){
    // The list is passed on as it is, so an empty list still reaches the repository.
    Request.request(
        body = {
                       LiveRoomRepository.addlantern(params)
        },
        success = {
            callback.success(it)
        },
        error = { code, message ->
            callback.error(code = code, message = message)
        })
}
