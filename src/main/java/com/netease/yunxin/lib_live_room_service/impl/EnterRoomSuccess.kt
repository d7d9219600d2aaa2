/*
 * Handles an enter-room result by turning on local video, saving the room info in shared service
 * state, and then joining the chat room.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_network_kt.NetRequestCallback

internal class EnterRoomSuccess(
    private val callback: NetRequestCallback<LiveInfo>
) {
    operator fun invoke(info: LiveInfo?) {
        // Runs before the null check, so local video is on even when no room info came back.
        LiveRoomServiceImpl.engine.enableLocalVideo(true)
        // Stored even when null, which replaces any earlier value.
        LiveRoomServiceImpl.liveInfo = info
        if (info != null) {
            // The callback is handed on, so the caller's final answer comes from joinChatRoom, not
            // from this method.
            LiveRoomServiceImpl.joinChatRoom(info, callback)
        } else {
            callback.error(1001, "request error!")
        }
    }
}
