/*
 * Forwards an enter-room failure's code and message, unchanged, to the caller's callback.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class EnterRoomError(
    private val callback: NetRequestCallback<LiveInfo>
) {
    operator fun invoke(code: Int, msg: String) {
        callback.error(code, msg)
    }
}
