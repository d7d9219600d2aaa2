/*
 * Starts the manageUserRuler network call inside a coroutine. The caller's parameter map goes to
 * the request body, and both outcomes go to one callback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request
import kotlinx.coroutines.CoroutineScope

internal class ManageUserRulerLauncher(val params: Map<String, Any>, val callback: NetRequestCallback<String>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The map is passed on without changes.
        Request.request(
            ManageUserRulerRequestBody(params),
            ManageUserRulerOnSuccess(callback),
            ManageUserRulerOnError(callback)
        )
    }
}
