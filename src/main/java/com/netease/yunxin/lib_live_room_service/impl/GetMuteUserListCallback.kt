/*
 * Adapts the chat-room SDK's RequestCallback for the muted-member query to a NetRequestCallback,
 * turning each of its three outcomes into a success or error call.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.yunxin.lib_network_kt.NetRequestCallback

/**
 * 查询禁言列表
 */
fun getMuteUserListCallback(callback: NetRequestCallback<List<ChatRoomMember>>): RequestCallback<List<ChatRoomMember>> {
    return object : RequestCallback<List<ChatRoomMember>> {
        override fun onSuccess(param: List<ChatRoomMember>?) {
            // The list may be null and is forwarded as is.
            callback.success(param)

        }

        override fun onFailed(code: Int) {
            // A failure gives only a code, so a fixed message is supplied.
            callback.error(code, "query mute user list failed")

        }

        override fun onException(exception: Throwable?) {
            // A thrown exception has no code, so -1 is used; a missing message becomes an empty
            // string.
            callback.error(-1, exception?.message ?: "")

        }
    }
}
