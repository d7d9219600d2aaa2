/*
 * When a destroy-room request succeeds, tells the caller first and then leaves the chat room and
 * RTC.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class DestroyRoomSuccess(private val callback: NetRequestCallback<Unit>) :
    (Unit?) -> Unit {
    override fun invoke(result: Unit?) {
        this.callback.success()
        LiveRoomServiceImpl.leaveChatRoomAndRtc()
    }
}
