/*
 * Fills the anchor's chat list with fetched history messages, then asks the activity for the room
 * announcement settings. The messages are reversed in place before they are appended, and toBottom
 * is passed to setCanBottom. A null or empty result leaves the list untouched but still fetches
 * the settings.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.yunxin.lib_network_kt.NetRequestCallback

import java.util.Collections

internal class GetHistoryListCallback(private val toBottom: Boolean, private val activity: AnchorSeatLiveActivity) : NetRequestCallback<List<ChatRoomMessage>?>() {
    override fun success(info: List<ChatRoomMessage>?) {
        if (info != null && !info.isEmpty()) {
            Collections.reverse(info)
            if (toBottom) {
                activity.baseViewBinding.crvMsgList.setCanBottom(true)
            } else {
                activity.baseViewBinding.crvMsgList.setCanBottom(false)
            }
            // 连麦信令等自定义消息不进聊天列表（强提示没有attachment）
            activity.baseViewBinding.crvMsgList.appendItems(info.filter { it.msgType != MsgTypeEnum.custom || it.attachment == null })
        }
        activity.getRoomAnnounceSetting()
    }

    /**
     * An error neither fills the list nor fetches the announcement settings.
     */
    override fun error(code: Int, msg: String) {}
}
