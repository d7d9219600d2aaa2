/*
 * Suspending job that runs the version check: it hands Request.request a CheckVersionBody built
 * from params, plus success and error adapters that share one callback, so the caller hears the
 * outcome through that callback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.UpdateVersionBean
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request
import kotlinx.coroutines.CoroutineScope

internal class CheckVersionRequest(private val params: Map<String, Any>, private val callback: NetRequestCallback<UpdateVersionBean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Request.request(
            body = CheckVersionBody(params),
            success = CheckVersionSuccess(callback),
            error = CheckVersionError(callback)
        )
    }
}
