/*
 * Runs a repeating chat-room announcement and sends text messages that carry extension fields.
 * postAnnounce first cancels any loop still pending on the activity's mHandler. Unless the
 * interval or the content is empty, it then posts a runnable that calls sendRoomMsg and posts
 * itself again. sendRoomMsg adds a local copy to the message list only after the server reports
 * success, and it drops errors silently.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import com.netease.biz_live.yunxin.live.anchor.dialog.LiveAnnounceDialog
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.yunxin.lib_network_kt.NetRequestCallback

/**
 * AnchorBaseLiveActivity-OnAnnouncePostListner
 * 循环公告：每隔senconds秒在公屏发一次公告；needDelay时隔一个周期再发第一条，没有间隔或内容时停止
 */
class AnchorBaseLiveActivityAnnouncePostListener(private val activity: AnchorBaseLiveActivity) :
    LiveAnnounceDialog.OnAnnouncePostListner {

    private var post: Runnable? = null

    override fun postAnnounce(senconds: Int, content: String, needDelay: Boolean) {
        // Cancelling first keeps a single loop running, so a call with zero seconds or empty
        // content simply stops the current one.
        post?.let { activity.mHandler.removeCallbacks(it) }
        post = null
        if (senconds <= 0 || content.isEmpty()) {
            return
        }
        val runnable = object : Runnable {
            override fun run() {
                activity.sendRoomMsg(content, mutableMapOf("isSystemNotice" to "1"))
                // Re-posting itself keeps the cycle going until the runnable is removed; e.g.
                // senconds = 30 sends again 30000 ms later.
                activity.mHandler.postDelayed(this, senconds * 1000L)
            }
        }
        post = runnable
        activity.mHandler.postDelayed(runnable, if (needDelay) senconds * 1000L else 0L)
    }
}

/**
 * 公屏发一条带扩展字段的文字，自己发的消息发送成功后加到列表
 */
fun AnchorBaseLiveActivity.sendRoomMsg(text: String, extra: MutableMap<String, Any>) {
    roomService.sendTextMessage(text, extra, object : NetRequestCallback<Void>() {
        override fun success(info: Void?) {
            val msg = ChatRoomMessageBuilder.createChatRoomTextMessage(liveInfo?.chatRoomId, text)
            msg.remoteExtension = extra
            baseViewBinding.crvMsgList.appendItem(msg)
        }

        override fun error(code: Int, msg: String) {}
    })
}
