/*
 * Fetches the lantern list by binding the parameters to the request and the callback to both
 * handlers. It then gives all three invoke functions to Request.request to run.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

internal class GetLanternListTask(
    private val params: Map<String, Any>,
    private val callback: NetRequestCallback<List<EntranceDialogItem>>
) {
    suspend fun run() {
        // This is a suspend call, so run must be started from a coroutine.
        Request.request(
            GetLanternListRequest(params)::invoke,
            GetLanternListSuccess(callback)::invoke,
            GetLanternListError(callback)::invoke
        )
    }
}
