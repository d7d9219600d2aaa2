/*
 * Success adapter for closing an announcement that passes the returned String to the callback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class CloseAnnounceSuccess(private val callback: NetRequestCallback<String>) : (String) -> Unit {
    override fun invoke(result: String) {
        callback.success(result)
    }
}
