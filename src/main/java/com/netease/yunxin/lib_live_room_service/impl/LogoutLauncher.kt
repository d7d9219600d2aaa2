/*
 * Starts the logout network call inside a coroutine, passing Request.request the repository call
 * and two handlers for its outcomes.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request
import kotlinx.coroutines.CoroutineScope

internal class LogoutLauncher(val callback: NetRequestCallback<String>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both handlers forward to the same callback that was passed in.
        Request.request(
            LogoutRequestBody(),
            LogoutOnSuccess(callback),
            LogoutOnError(callback)
        )
    }
}
