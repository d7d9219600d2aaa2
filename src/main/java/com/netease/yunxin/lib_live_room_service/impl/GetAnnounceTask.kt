/*
 * Fetches the announcement by pairing the request with success and error handlers that share one
 * callback. It runs them through Request.request, which chooses the handler to call.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.AnnounceBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

internal class GetAnnounceTask(private val callback: NetRequestCallback<AnnounceBean>) {
    suspend fun run() {
        Request.request(
            GetAnnounceRequest()::invoke,
            GetAnnounceSuccess(callback)::invoke,
            GetAnnounceError(callback)::invoke
        )
    }
}
