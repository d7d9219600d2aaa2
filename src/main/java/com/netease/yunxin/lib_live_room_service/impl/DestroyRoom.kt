/*
 * Closes the current room through Request.request and routes the outcome to the caller's callback
 * through the destroy-room handlers.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.Request

internal suspend fun destroyRoomRequest(callback: NetRequestCallback<Unit>) =
    Request.request({ closeRoomCall() }, DestroyRoomSuccess(callback), DestroyRoomError(callback))
