/*
 * Handles taps in the user-management dialog opened for one chat room message. Reply stores a
 * nick-based prompt, the message text and the message itself on the activity. It shows the prompt
 * as the hint in both input fields and raises the keyboard on the test field. The audio and video
 * link buttons call checkLink with 1 or 2 only when LinkManageUtil reports no active link and no
 * pending invite. Otherwise a toast explains why and the dialog stays open.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.UserManageListDialog
import com.netease.biz_live.yunxin.live.audience.utils.InputUtils
import com.netease.biz_live.yunxin.live.utils.LinkManageUtil
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/**
 * AnchorBaseLiveActivity-UserManageListDialog.OnItemClickListener
 * 用于处理AnchorBaseLiveActivity用户操作列表（回复/连线/关闭）点击之后的逻辑处理
 */
class AnchorBaseLiveActivityUserManageItemClickListener(private val userManageListDialog: UserManageListDialog,
                                                        private val message: ChatRoomMessage,
                                                        private val activity: AnchorBaseLiveActivity) : UserManageListDialog.OnItemClickListener {

    /**
     * @param itemView 被点击的view
     * @return 始终返回true
     */
    override fun onItemClick(itemView: View?): Boolean {
        when (itemView?.id) {
            R.id.tv_close -> {
                userManageListDialog.dismiss()
            }
            R.id.tv_reply_ta -> {
                // 点击"回复Ta"按钮 记录被回复的消息及内容
                // 1、处理用户发送的回复信息（信息框 + 信息数据）
                activity.replyContent =
                    "回复【" + message.chatRoomMessageExtension?.senderNick + "】 "
                activity.replyText = message.content
                activity.replyMsg = message
                // 2、设置回复信息框提示内容
                activity.baseViewBinding.etRoomMsgInput.hint = activity.replyContent
                activity.baseViewBinding.etRoomMsgTest.hint = activity.replyContent
                // 3、键盘抬起
                InputUtils.showSoftInput(activity.baseViewBinding.etRoomMsgTest)
                // 4、关闭对话框
                userManageListDialog.dismiss()
            }
            R.id.tv_link_audio -> {
                // 点击语音连线 未在连线或邀请中时发起连线
                if (LinkManageUtil.isLinking()) {
                    ToastUtils.showShort("正在连线中，请稍后重试")
                } else if (LinkManageUtil.isInviting()) {
                    ToastUtils.showShort("正在连线邀请中，请稍后重试")
                } else {
                    activity.checkLink(1, message)
                    // The dialog is dismissed only after checkLink starts. On a blocked attempt it
                    // remains open so the user can close it or try again.
                    userManageListDialog.dismiss()
                }
            }
            R.id.tv_video_link -> {
                // 点击视频连线 未在连线或邀请中时发起连线
                if (LinkManageUtil.isLinking()) {
                    ToastUtils.showShort("正在连线中，请稍后重试")
                } else if (LinkManageUtil.isInviting()) {
                    ToastUtils.showShort("正在连线邀请中，请稍后重试")
                } else {
                    activity.checkLink(2, message)
                    userManageListDialog.dismiss()
                }
            }
        }
        return true
    }
}
