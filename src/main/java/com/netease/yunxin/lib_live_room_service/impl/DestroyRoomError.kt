/*
 * Passes a failed destroy-room request's code and message straight on to the caller's callback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class DestroyRoomError(private val callback: NetRequestCallback<Unit>) :
    (Int, String) -> Unit {
    override fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }

}
