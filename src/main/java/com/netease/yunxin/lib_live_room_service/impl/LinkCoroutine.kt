/*
 * Runs linkRequest with the given params and sends its result or error to the caller's String
 * callback through two thin wrapper classes.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

suspend fun linkCoroutine(params: Map<String, Any>, callback: NetRequestCallback<String>) {
    Request.request(
        { linkRequest(params) },
        LinkSuccessCallback(callback),
        LinkErrorCallback(callback)
    )
}
