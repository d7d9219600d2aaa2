/*
 * Suspending job that closes an announcement: Request.request runs a CloseAnnounceBody built from
 * params, then reports the result to one shared callback through CloseAnnounceSuccess or
 * CloseAnnounceError.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request
import kotlinx.coroutines.CoroutineScope

internal class CloseAnnounceRequest(private val params: Map<String, Any>, private val callback: NetRequestCallback<String>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Request.request(
            body = CloseAnnounceBody(params),
            success = CloseAnnounceSuccess(callback),
            error = CloseAnnounceError(callback)
        )
    }
}
