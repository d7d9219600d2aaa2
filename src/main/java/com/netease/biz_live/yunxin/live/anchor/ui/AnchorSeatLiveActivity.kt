/*
 * Drives the anchor's live room with one audience seat. It inflates the seat layout into the base
 * container, wires the toolbar to the audio, media-post, link and audience dialogs, and turns
 * seat-service events into link state. When the live starts, onLiveStarted configures seatService
 * with the room and the stored credentials, registers this activity as delegate, loads chat
 * history and then the entrance list; onDestroy removes the delegate before the base teardown.
 * Seat events go through showLinkSeat, endInvite and endLink, which keep linkTypes and
 * videoSwitched in step with the seat view.
 */
package com.netease.biz_live.yunxin.live.anchor.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.iflytek.cloud.SpeechRecognizer
import com.netease.biz_live.R
import com.netease.biz_live.databinding.SeatLiveAnchorLayoutBinding
import com.netease.biz_live.yunxin.live.adapter.EntranceItemADapter
import com.netease.biz_live.yunxin.live.anchor.dialog.AudioRecordDialog
import com.netease.biz_live.yunxin.live.anchor.dialog.VideoMsgDialog
import com.netease.biz_live.yunxin.live.utils.TakePhoto
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.yunxin.lib_live_room_service.Constants
import com.netease.yunxin.lib_live_room_service.bean.AnnounceBean
import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_live_room_service.param.CreateRoomResponse
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.spUtil
import com.netease.yunxin.nertc.demo.network.ApiService
import com.netease.yunxin.nertc.demo.network.RetrofitFactory
import com.netease.yunxin.seatlibrary.seat.SeatOptions
import com.netease.yunxin.seatlibrary.seat.delegate.SeatDelegate
import com.netease.yunxin.seatlibrary.seat.event.SeatApplyEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatEnterEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatLeaveEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatPickRequestEvent
import com.netease.yunxin.seatlibrary.seat.event.SeatStateChangeEvent
import com.netease.yunxin.seatlibrary.seat.service.SeatService
import kotlinx.coroutines.launch
import java.io.File

/**
 * 连麦主播直播间：seat_live_anchor_layout放在fly_container里，麦位服务收发麦位事件
 */
class AnchorSeatLiveActivity : AnchorBaseLiveActivity(), SeatDelegate {

    companion object {
        /**
         * @param type 0新开播 1继续直播
         */
        fun startActivity(context: Context, type: Int, cover: String?, title: String?, liveId: String?) {
            // An activity context starts the screen in its own task, while any other context, such
            // as the application, needs FLAG_ACTIVITY_NEW_TASK or startActivity throws.
            val intent = Intent(context, AnchorSeatLiveActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_COVER, cover)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_LIVE_ID, liveId)
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initContainer, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var seatViewBinding: SeatLiveAnchorLayoutBinding

    /**
     * The lazy delegate creates the service on first access and then returns that same instance to
     * onLiveStarted, the link helpers and onDestroy.
     */
    val seatService: SeatService by lazy(SeatServiceProvider)

    //语音消息需要的权限
    val permissions = listOf(Manifest.permission.RECORD_AUDIO)

    /**
     * Set in initContainer; onActivityResult returns early while it is still null.
     */
    var takePhoto: TakePhoto? = null

    /**
     * Built on the first getLanternList call and reused on later refreshes.
     */
    private var entranceAdapter: EntranceItemADapter? = null

    //连麦观众的连线类型：accountId -> 1语音 2视频
    val linkTypes = mutableMapOf<String?, Int>()

    //点麦位画面与videoView互换：true时videoView是连麦观众，麦位上是主播
    var videoSwitched = false

    override fun initContainer() {
        // Inflating with attachToParent true places the seat layout inside flyContainer; the
        // audience seat stays hidden until someone takes the seat.
        seatViewBinding = SeatLiveAnchorLayoutBinding.inflate(layoutInflater, baseViewBinding.flyContainer, true)
        takePhoto = TakePhoto(this)
        seatViewBinding.audienceSeatView.visibility = View.GONE
        seatViewBinding.audienceSeatView.initLiveRoom(true)
        seatViewBinding.audienceSeatView.setCloseSeatCallback(AnchorSeatLiveActivityCloseSeatCallback(this))
    }

    override fun initView() {
        super.initView()
        baseViewBinding.ivAudio.setOnClickListener { checkAudioPermission() }
        baseViewBinding.ivVideo.setOnClickListener { showPostDialog() }
        baseViewBinding.ivConnect.setOnClickListener { showReceiveLinkDialog() }
        baseViewBinding.ivHandUp.setOnClickListener { showAudienceDialog() }
    }

    /**
     * 取主播进行中的直播（列表第一条进行中的）
     */
    override fun getLivingRoom(block: (CreateRoomResponse) -> Unit) {
        // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before the request completes.
        lifecycleScope.launch {
            try {
                // Only this first page of 15 entries is searched for a live whose status is 1.
                val params = mutableMapOf<String, Any>("pageNo" to 1, "pageSize" to 15)
                val page = RetrofitFactory.instance.create(ApiService::class.java).getLiveList(params).data
                val live = page?.list?.firstOrNull { it.status == 1 }
                // With no live in progress the user sees a toast and the activity finishes, so
                // block is never called.
                if (live == null) {
                    ToastUtils.showShort(R.string.biz_live_no_living_room)
                    finish()
                    return@launch
                }
                liveId = live.liveId
                val gson = Gson()
                // The live entry becomes a JSON tree and gets an imAccount from preferences. It is
                // then read back as a CreateRoomResponse, so Gson carries over the fields whose
                // names match.
                val json = gson.toJsonTree(live).asJsonObject
                json.addProperty("imAccount", spUtil.getString(Constants.SP_KEY_USER_IM_ID, ""))
                block(gson.fromJson(json, CreateRoomResponse::class.java))
            } catch (e: Exception) {
                ToastUtils.showShort(e.message)
                finish()
            }
        }
    }

    override fun onLiveStarted(info: LiveInfo) {
        super.onLiveStarted(info)
        // The room id falls back to an empty string when null, and the user id and token come from
        // the stored preferences.
        seatService.setupWithOptions(
            this, SeatOptions(
                roomId = info.roomId ?: "",
                userId = spUtil.getString(Constants.SP_KEY_USER_IM_ID, "").orEmpty(),
                baseUrl = System.getProperty("app.server.url", "https://api.app-backend.example"),
                appKey = APP_KEY,
                token = spUtil.getString(Constants.SP_KEY_USER_TOKEN, "")
            )
        )
        // Registering as delegate routes seat events to the onSeat methods below until onDestroy
        // removes it.
        seatService.addDelegate(this)
        roomService.getHistoryList(info.chatRoomId, GetHistoryListCallback(true, this))
        getLanternList()
    }

    /**
     * 连线聊天消息的发送者（服务端userId即IM账号去掉前缀yx_）：邀请记下后打开邀请列表
     */
    override fun checkLink(type: Int, message: ChatRoomMessage) {
        super.checkLink(type, message)
        // Each incoming link message invites its sender. Once the pick succeeds, the invite list
        // opens at tab type - 1; e.g. type 2 (video) opens index 1.
        inviteLink(message.fromAccount.substring(3), type) { showRulerLinkDialog(type - 1) }
    }

    /**
     * 历史消息加载后取循环公告设置
     */
    fun getRoomAnnounceSetting() {
        // 循环公告（LiveAnnounceDialog）在公告功能里设置，开着的公告进直播间就开始循环
        roomService.getAnnounce(object : NetRequestCallback<AnnounceBean>() {
            override fun success(info: AnnounceBean?) {
                // Only status 1 starts the loop, and needDelay false sends the first notice at
                // once. Any other status, or a request error, leaves the announcement loop as it
                // was.
                if (info != null && info.status == 1) {
                    announcePostListener.postAnnounce(info.cycleTime, info.title, false)
                }
            }

            override fun error(code: Int, msg: String) {}
        })
    }

    override fun getLanternList() {
        if (entranceAdapter == null) {
            // The single null item is the empty slot. Clicking it asks the server for the live
            // config, and AnchorBaseLiveActivityLanternConfigCallback opens the entrance dialog or
            // shows a toast.
            entranceAdapter = EntranceItemADapter(mutableListOf<EntranceDialogItem?>(null))
            entranceAdapter?.setOnEmptyClickListener(object : EntranceItemADapter.OnEmptyClickListener {
                override fun onEmptyClick() {
                    roomService.getLiveConfig(liveId, AnchorBaseLiveActivityLanternConfigCallback(this@AnchorSeatLiveActivity))
                }
            })
            seatViewBinding.entraceList.layoutManager = LinearLayoutManager(this)
            seatViewBinding.entraceList.adapter = entranceAdapter
        }
        // Every call reloads from the server. A null or empty result still gives one null item, so
        // the empty slot stays visible.
        roomService.getLanternList(mutableMapOf<String, Any>("liveId" to liveId), object : NetRequestCallback<List<EntranceDialogItem>>() {
            override fun success(info: List<EntranceDialogItem>?) {
                val items = mutableListOf<EntranceDialogItem?>()
                items.addAll(info ?: listOf())
                if (items.isEmpty()) {
                    items.add(null)
                }
                entranceAdapter?.setNewData(items)
            }

            override fun error(code: Int, msg: String) {}
        })
    }

    /**
     * 发布图片/视频
     */
    override fun showPostDialog() {
        val dialog = VideoMsgDialog(this)
        dialog.registerOnItemClickListener(VideoDialogItemClickListener(dialog, this))
        dialog.show(supportFragmentManager, "anchorSeatLiveActivity-post")
    }

    private fun checkAudioPermission() {
        // The audio dialog opens directly only when every listed permission is granted. Otherwise
        // PermissionUtils requests them and PermissionResultCallback handles the answer.
        if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
            showAudioDialog()
        } else {
            PermissionUtils.permission(*permissions.toTypedArray())
                .callback(PermissionResultCallback(this))
                .request()
        }
    }

    fun showAudioDialog() {
        // A new speech recognizer is created for each dialog, with no init listener passed.
        val dialog = AudioRecordDialog(this, SpeechRecognizer.createRecognizer(this, null))
        dialog.setOnMsgSendListener(object : AudioRecordDialog.OnMsgSendListener {
            override fun onMsgSend(audioFile: File?, audioLength: Long, extra: String) {
                // The recorded file is appended locally as an audio message whose audioText
                // extension holds the dialog's extra text.
                val msg = ChatRoomMessageBuilder.createChatRoomAudioMessage(liveInfo?.chatRoomId, audioFile, audioLength)
                msg.remoteExtension = mutableMapOf<String, Any>("audioText" to extra)
                baseViewBinding.crvMsgList.appendItem(msg)
            }
        })
        dialog.show(supportFragmentManager, "anchorSeatLiveActivity-audio")
    }

    /**
     * 选好的图片/视频发到聊天室，发送成功后加到列表
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a TakePhoto that was never set, ends here.
        if (resultCode != RESULT_OK || takePhoto == null) {
            return
        }
        // Each picked file is sent on its own, and only the image and video request codes are
        // handled; any other code sends nothing.
        takePhoto!!.pickedFiles(data).forEach { file ->
            if (requestCode == TakePhoto.REQUEST_PICK_IMAGE) {
                roomService.sendImgMessage(file, object : NetRequestCallback<Void>() {
                    override fun success(info: Void?) {
                        // The local image message is appended only after the send succeeds; on
                        // failure the server's message is shown as a toast.
                        baseViewBinding.crvMsgList.appendItem(ChatRoomMessageBuilder.createChatRoomImageMessage(liveInfo?.chatRoomId, file, file.name))
                    }

                    override fun error(code: Int, msg: String) {
                        ToastUtils.showShort(msg)
                    }
                })
            } else if (requestCode == TakePhoto.REQUEST_PICK_VIDEO) {
                roomService.sendVideoMessage(this, file, object : NetRequestCallback<Void>() {
                    override fun success(info: Void?) {
                        // The local video message is built with zero duration, width and height.
                        baseViewBinding.crvMsgList.appendItem(ChatRoomMessageBuilder.createChatRoomVideoMessage(liveInfo?.chatRoomId, file, 0, 0, 0, file.name))
                    }

                    override fun error(code: Int, msg: String) {
                        ToastUtils.showShort(msg)
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        // Removing the delegate first stops seat events from reaching this activity once the base
        // class starts tearing down.
        seatService.removeDelegate(this)
        super.onDestroy()
    }

    /**
     * The red point is hidden again by showReceiveLinkDialog.
     */
    override fun onSeatApplyRequest(event: SeatApplyEvent) {
        // 有新的连麦申请
        baseViewBinding.viewRedPoint.visibility = View.VISIBLE
    }

    override fun onSeatStateChanged(event: SeatStateChangeEvent) {}

    override fun onSeatCustomInfoChanged(event: SeatStateChangeEvent) {}

    override fun onSeatVideoMuteStateChanged(event: SeatStateChangeEvent) {}

    override fun onSeatAudioMuteStateChanged(event: SeatStateChangeEvent) {}

    override fun onSeatPickRequest(event: SeatPickRequestEvent) {}

    override fun onSeatPickRequestCanceled(event: SeatPickRequestEvent) {}

    /**
     * An accepted pick and a direct seat entry both go through showLinkSeat(SeatInfo), which reads
     * the link type recorded at invite time and uses 1 when none was recorded.
     */
    override fun onSeatPickAccepted(event: SeatPickEvent) {
        showLinkSeat(event.seatInfo)
    }

    override fun onSeatPickRejected(event: SeatPickEvent) {
        // A rejected pick clears the invite flag, the recorded type and the server connect record
        // for that account.
        endInvite(event.seatInfo.accountId)
    }

    override fun onSeatApplyRequestCanceled(event: SeatApplyEvent) {}

    override fun onSeatApplyAccepted(event: SeatApplyEvent) {}

    override fun onSeatApplyRejected(event: SeatApplyEvent) {}

    override fun onSeatEntered(event: SeatEnterEvent) {
        showLinkSeat(event.seatInfo)
    }

    override fun onSeatLeft(event: SeatLeaveEvent) {
        // Leaving the seat runs endLink, which also puts the anchor's own picture back on
        // videoView if the pictures were switched.
        endLink(event.seatInfo.accountId)
    }
}
