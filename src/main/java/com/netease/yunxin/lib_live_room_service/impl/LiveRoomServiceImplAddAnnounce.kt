/*
 * Sends the announcement parameters to LiveRoomRepository.saveAnnounce through Request.request and
 * reports the outcome to the caller's NetRequestCallback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.repository.LiveRoomRepository
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

/**
 * 添加公告
 */
suspend fun addAnnounceRequest(params: Map<String, Any>,callback : NetRequestCallback<String>){
    // On success the String result goes to callback.success; on error the code and message are
    // passed to callback.error unchanged.
    Request.request(
        body = {
            LiveRoomRepository.saveAnnounce(params)
        },
        success = {
            callback.success(it)
        },
        error = { code, message ->
            callback.error(code = code, message = message)
        })
}
