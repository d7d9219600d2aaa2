/*
 * Forwards the code and message of a failed logout, unchanged, to the callback's error method.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class LogoutOnError(val callback: NetRequestCallback<String>) : (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
