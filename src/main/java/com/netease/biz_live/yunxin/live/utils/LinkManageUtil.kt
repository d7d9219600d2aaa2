/*
 * Process-wide singleton holding link and invite flags plus one chat room message per integer
 * type; reset clears all three, clearCurrentUser only the messages.
 */
package com.netease.biz_live.yunxin.live.utils

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

object LinkManageUtil {

    var isInvite = false
    var isLink = false

    var msgMap: MutableMap<Int, ChatRoomMessage> = mutableMapOf()

    fun isLinking(): Boolean {
        return isLink
    }

    fun isInviting(): Boolean {
        return isInvite
    }

    fun setInvitingUser(type: Int, message: ChatRoomMessage) {
        // A later message for the same type replaces the earlier one.
        msgMap[type] = message
    }

    fun getCurrentUser(type: Int): ChatRoomMessage? {
        return msgMap[type]
    }

    fun clearCurrentUser() {
        msgMap.clear()
    }

    fun reset() {
        isLink = false
        isInvite = false
        msgMap.clear()
    }
}
