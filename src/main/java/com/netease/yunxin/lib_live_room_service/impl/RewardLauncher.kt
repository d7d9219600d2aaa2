/*
 * Starts the reward call for one gift id inside a coroutine. The repository result goes to a Unit
 * callback through success and error wrappers.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request
import kotlinx.coroutines.CoroutineScope

internal class RewardLauncher(val giftId: Int, val callback: NetRequestCallback<Unit>) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Request.request(
            RewardRequestBody(giftId),
            RewardOnSuccess(callback),
            RewardOnError(callback)
        )
    }
}
