/*
 * Drives the anchor's seat linking through extension functions and listener classes. Dialogs pass
 * the user's choices to the listeners, which call seatService. On success, wrapped in
 * LinkCallback, they update linkTypes, the LinkManageUtil flags and the server connect record
 * through roomService. inviteLink writes status 1 and showLinkSeat writes status 2. endInvite
 * deletes the record, and endLink also hides the seat view and restores the local video.
 * LinkCallback shows any seat-service error as a toast and skips its success block.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.netease.biz_live.R
import com.netease.biz_live.yunxin.live.anchor.dialog.AudienceConnectDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.ReceiveLinkListDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.RulerUserLinkListDialog
import com.netease.biz_live.yunxin.live.anchor.viewmodel.LiveBaseViewModel
import com.netease.biz_live.yunxin.live.model.SeatMemberInfo
import com.netease.biz_live.yunxin.live.ui.widget.SingleAudienceView
import com.netease.biz_live.yunxin.live.utils.LinkManageUtil
import com.netease.yunxin.lib_live_room_service.bean.CustomSeatInfo
import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.event.AvRoomUser
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams

/**
 * 连麦：连线申请列表（接受/拒绝）、邀请列表（邀请/取消）、麦位上的观众（关闭麦位即踢下麦）
 * 连麦记录（addConnect/deleteConnect）的userId即观众的accountId，type 1语音 2视频，status 0申请 1邀请 2连线中
 */
internal fun AnchorSeatLiveActivity.showReceiveLinkDialog() {
    // Opening the list hides the red point that onSeatApplyRequest shows.
    baseViewBinding.viewRedPoint.visibility = View.GONE
    // The view model comes from the activity's ViewModelProvider, so the dialog uses the
    // activity-scoped instance.
    val dialog = ReceiveLinkListDialog(ViewModelProvider(this).get(LiveBaseViewModel::class.java), 0)
    dialog.setAcceptListener(AnchorSeatLiveActivityReceiveLinkListener(dialog, this))
    dialog.show(supportFragmentManager, "anchorSeatLiveActivity-receiveLink")
}

/**
 * 房间观众（空闲/申请中/麦上）：邀请上麦、接受/拒绝申请（接受后显示在麦位上）、挂断
 */
internal fun AnchorSeatLiveActivity.showAudienceDialog() {
    AudienceConnectDialog(liveInfo?.roomId.orEmpty()) { showLinkSeat(it) }.show(supportFragmentManager, "anchorSeatLiveActivity-audience")
}

internal fun AnchorSeatLiveActivity.showRulerLinkDialog(initIndex: Int) {
    val dialog = RulerUserLinkListDialog(initIndex)
    dialog.setAcceptListener(AnchorSeatLiveActivityRulerLinkListener(dialog, this))
    dialog.show(supportFragmentManager, "anchorSeatLiveActivity-rulerLink")
}

/**
 * 邀请观众连麦：麦位服务抱麦，记为邀请中，记下后onPicked
 */
internal fun AnchorSeatLiveActivity.inviteLink(accountId: String, type: Int, onPicked: () -> Unit = {}) {
    // The flags, the type and the connect record change only in the success branch; a failed pick
    // only shows a toast.
    seatService.pickSeat(AnchorActionSeatParams(toAccountId = accountId), LinkCallback {
        LinkManageUtil.isInvite = true
        linkTypes[accountId] = type
        roomService.addConnect(mutableMapOf("userId" to accountId, "type" to type, "status" to 1))
        onPicked()
    })
}

/**
 * 观众上麦后显示在麦位上：语音显示头像，视频显示其画面
 */
internal fun AnchorSeatLiveActivity.showLinkSeat(member: SeatMemberInfo) {
    // Showing the seat ends the invite phase and marks a link in progress.
    LinkManageUtil.isInvite = false
    LinkManageUtil.isLink = true
    // The seat's own linkType replaces any type stored by inviteLink.
    linkTypes[member.seatInfo.accountId.orEmpty()] = member.seatInfo.linkType
    roomService.addConnect(
        mutableMapOf("userId" to member.seatInfo.accountId.orEmpty(), "type" to member.seatInfo.linkType, "status" to 2)
    )
    seatViewBinding.audienceSeatView.visibility = View.VISIBLE
    seatViewBinding.audienceSeatView.setData(member)
}

internal fun AnchorSeatLiveActivity.showLinkSeat(seatInfo: SeatInfo) {
    // An account with no recorded type is shown as voice (1). The same type is passed twice into
    // CustomSeatInfo, and the remaining extra fields are empty strings, null or false.
    val type = linkTypes[seatInfo.accountId] ?: 1
    val info = CustomSeatInfo(
        seatInfo.seatIndex, seatInfo.requestId, seatInfo.nickName, seatInfo.avatar, seatInfo.videoState,
        seatInfo.audioState, seatInfo.accountId, type, seatInfo.roomId, seatInfo.avRoomUid, seatInfo.attachment,
        "", "", "", "", type, null, false, null
    )
    showLinkSeat(SeatMemberInfo(info, AvRoomUser(seatInfo.nickName.orEmpty(), seatInfo.avRoomUid, "", ""), false))
}

/**
 * 邀请结束或观众下麦：删除连麦记录
 */
internal fun AnchorSeatLiveActivity.endInvite(accountId: String?) {
    // endInvite is also called alone when a pick is rejected or cancelled, and then the seat view
    // is not touched.
    LinkManageUtil.isInvite = false
    LinkManageUtil.clearCurrentUser()
    linkTypes.remove(accountId)
    roomService.deleteConnect(mutableMapOf("userId" to accountId.orEmpty()))
}

internal fun AnchorSeatLiveActivity.endLink(accountId: String?) {
    endInvite(accountId)
    LinkManageUtil.isLink = false
    seatViewBinding.audienceSeatView.visibility = View.GONE
    if (videoSwitched) {
        // 互换着画面时下麦：主播画面回到videoView
        videoSwitched = false
        roomService.videoOption.setupLocalVideoCanvas(baseViewBinding.videoView, true)
    }
}

/**
 * The success value is ignored; only the supplied block runs.
 */
internal class LinkCallback<T>(private val onSuccess: () -> Unit) : CompletionCallback<T> {
    override fun success(info: T?) {
        onSuccess()
    }

    override fun error(code: Int, msg: String) {
        ToastUtils.showShort(msg)
    }
}

/**
 * 连线申请：接受 -> 麦位服务同意上麦；拒绝 -> 麦位服务拒绝并从列表删除；取消 -> 取消邀请
 */
internal class AnchorSeatLiveActivityReceiveLinkListener(
    private val dialog: ReceiveLinkListDialog,
    private val activity: AnchorSeatLiveActivity
) : ReceiveLinkListDialog.OnItemAcceptListener {

    override fun onAccept(view: View, info: SeatMemberInfo?) {
        // With no account id nothing happens.
        val accountId = info?.seatInfo?.accountId ?: return
        val params = AnchorActionSeatParams(toAccountId = accountId)
        // A reject deletes the connect record without waiting for the seat service. Any other view
        // accepts, and the seat is shown and the dialog closed only after the accept succeeds.
        if (view.id == R.id.tv_reject) {
            activity.seatService.rejectSeatApply(params, LinkCallback {})
            activity.roomService.deleteConnect(mutableMapOf("userId" to accountId))
        } else {
            activity.seatService.acceptSeatApply(params, LinkCallback {
                activity.showLinkSeat(info)
                dialog.dismiss()
            })
        }
    }

    override fun onCancel(id: String, type: Int) {
        // The invite is cleared locally and the dialog closed without waiting for the cancel
        // result.
        activity.seatService.cancelSeatPick(AnchorActionSeatParams(toAccountId = id), LinkCallback {})
        activity.endInvite(id)
        dialog.dismiss()
    }
}

/**
 * 邀请列表：邀请连线、取消邀请
 */
internal class AnchorSeatLiveActivityRulerLinkListener(
    private val dialog: RulerUserLinkListDialog,
    private val activity: AnchorSeatLiveActivity
) : RulerUserLinkListDialog.OnItemAcceptListener {

    override fun onAccept(view: View, info: SeatMemberInfo, type: Int) {
        // No completion block is passed, so the invite list is not reopened, and the dialog closes
        // at once.
        activity.inviteLink(info.seatInfo.accountId.orEmpty(), type)
        dialog.dismiss()
    }

    override fun onCancel(id: String?, type: Int) {
        activity.seatService.cancelSeatPick(AnchorActionSeatParams(toAccountId = id), LinkCallback {})
        activity.endInvite(id)
        dialog.dismiss()
    }
}

/**
 * 麦位：关闭即把观众踢下麦；点视频画面即与videoView互换主播和观众的画面，再点换回
 */
internal class AnchorSeatLiveActivityCloseSeatCallback(
    private val activity: AnchorSeatLiveActivity
) : SingleAudienceView.CloseSeatCallback {

    override fun closeSeat(member: SeatMemberInfo) {
        val accountId = member.seatInfo.accountId
        // Local link state is torn down only after the kick succeeds.
        activity.seatService.kickSeat(AnchorActionSeatParams(toAccountId = accountId), LinkCallback {
            activity.endLink(accountId)
        })
    }

    override fun onlayout(left: Int, top: Int, right: Int, bottom: Int) {}

    override fun switchVideo(member: SeatMemberInfo) {
        // switchVideo(true)：麦位上原是主播，换回观众；switchVideo(false)：换成主播
        activity.seatViewBinding.audienceSeatView.switchVideo(activity.videoSwitched)
        if (activity.videoSwitched) {
            activity.roomService.videoOption.setupLocalVideoCanvas(activity.baseViewBinding.videoView, true)
        } else {
            activity.roomService.videoOption.setupRemoteVideoCanvas(
                activity.baseViewBinding.videoView, member.seatInfo.accountId!!.toLong(), true
            )
        }
        activity.videoSwitched = !activity.videoSwitched
    }
}
