/*
 * Fetches the definition config without params, then hands either the LiveHdBean list or the error
 * code and message to the caller's callback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveHdBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

suspend fun videoQualityCoroutine(callback: NetRequestCallback<List<LiveHdBean>>) {
    Request.request(
        videoQualityDefinitionRequest,
        VideoQualitySuccessCallback(callback),
        VideoQualityErrorCallback(callback)
    )
}
