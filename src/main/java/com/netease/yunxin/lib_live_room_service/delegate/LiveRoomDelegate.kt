package com.netease.yunxin.lib_live_room_service.delegate

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.yunxin.lib_live_room_service.param.ErrorInfo

/**
 * 直播间事件回调：RTC events and the chat room's incoming messages
 */
interface LiveRoomDelegate {
    fun onError(errorInfo: ErrorInfo)

    fun onAudioMixingFinished()

    fun onAudioEffectFinished(effectId: Int)

    fun onUserJoin(uid: Long)

    /**
     * 聊天室收到的消息，including member enter/leave notifications
     */
    fun onMsgArrived(msg: ChatRoomMessage)
}
