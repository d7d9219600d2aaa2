/*
 * Error adapter for closing an announcement that relays the code and message to the callback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class CloseAnnounceError(private val callback: NetRequestCallback<String>) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        callback.error(code,msg)
    }
}
