/*
 * Handles the result of a chat room member request. A success shows a short toast to the user,
 * while a failure or an exception is only written to the debug log.
 */
package com.netease.yunxin.lib_live_room_service.impl

import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.yunxin.kit.alog.ALog

class ShieldUserCallback: RequestCallback<ChatRoomMember> {
    override fun onSuccess(param: ChatRoomMember?) {
        ToastUtils.showShort("操作成功")
    }

    /**
     * The failure code goes to the log only, so the user gets no message.
     */
    override fun onFailed(code: Int) {
        ALog.d("屏蔽失败：$code")
    }

    override fun onException(exception: Throwable) {
        ALog.d("屏蔽异常：${exception.printStackTrace()}")
    }

}
