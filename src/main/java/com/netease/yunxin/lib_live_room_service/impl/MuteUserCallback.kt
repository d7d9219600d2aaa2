/*
 * Reports the outcome of a chat room mute request: a short toast on success, and debug log entries
 * on failure or exception.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.yunxin.kit.alog.ALog

/**
 * Only code in this module can create it, although the class itself is public.
 */
class MuteUserCallback internal constructor() : RequestCallback<ChatRoomMember> {
    override fun onSuccess(param: ChatRoomMember?) {
        ToastUtils.showShort("禁言成功")
    }

    override fun onFailed(code: Int) {
        ALog.d("禁言失败：${code}")
    }

    override fun onException(exception: Throwable) {
        // The stack trace goes to standard error as well as to ALog.
        exception.printStackTrace()
        ALog.d("禁言异常：${exception}")
    }

}
