package com.netease.yunxin.lib_live_room_service.impl

import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember

/**
 * 查询禁言列表
 */
fun getMuteUserList(): RequestCallback<List<ChatRoomMember>> {
    // Each call returns a new callback object, and no state is shared between calls.
    return object : RequestCallback<List<ChatRoomMember>> {
        override fun onSuccess(param: List<ChatRoomMember>?) {

        }

        override fun onFailed(code: Int) {

        }

        override fun onException(exception: Throwable?) {

        }
    }
}
