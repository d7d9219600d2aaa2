/*
 * Declares the live-room API: RTC channel and relay; room creation, entry, leaving and closing;
 * chat-room messages; moderation; announcements; lanterns; version checks and downloads. Callers
 * get it from sharedInstance, which hands back LiveRoomServiceImpl, so every call sees the same
 * instance. Request-style calls report through NetRequestCallback or DownloadCallback. A few calls
 * return an Int or Boolean directly, and many take no callback at all.
 */
package com.netease.yunxin.lib_live_room_service

import android.content.Context
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.yunxin.lib_live_room_service.bean.AnnounceBean
import com.netease.yunxin.lib_live_room_service.bean.CustomSeatInfo
import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_live_room_service.bean.LiveConfigBean
import com.netease.yunxin.lib_live_room_service.bean.LiveHdBean
import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_live_room_service.bean.LiveLanternItem
import com.netease.yunxin.lib_live_room_service.bean.LiveStatisticsResponse
import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBean
import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBeanList
import com.netease.yunxin.lib_live_room_service.bean.RoleLinkerBean
import com.netease.yunxin.lib_live_room_service.bean.SilkTagItem
import com.netease.yunxin.lib_live_room_service.bean.UpdateVersionBean
import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBeanList
import com.netease.yunxin.lib_live_room_service.bean.UserRulerBean
import com.netease.yunxin.lib_live_room_service.delegate.LiveRoomDelegate
import com.netease.yunxin.lib_live_room_service.impl.AudioOption
import com.netease.yunxin.lib_live_room_service.impl.LiveRoomServiceImpl
import com.netease.yunxin.lib_live_room_service.impl.NERtcCallbackTemp
import com.netease.yunxin.lib_live_room_service.impl.VideoOption
import com.netease.yunxin.lib_live_room_service.param.CreateRoomParam
import com.netease.yunxin.lib_live_room_service.param.CreateRoomResponse
import com.netease.yunxin.lib_live_room_service.param.LiveStreamTaskRecorder
import com.netease.yunxin.lib_network_kt.DownloadCallback
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import java.io.File

/**
 * 直播间服务：RTC、聊天室与直播间接口
 */
interface LiveRoomService {

    companion object {
        fun sharedInstance(): LiveRoomService = LiveRoomServiceImpl

        /**
         * Delegates to LiveRoomServiceImpl.destroy(); sharedInstance still hands back that same
         * object afterwards.
         */
        fun destroyInstance() {
            LiveRoomServiceImpl.destroy()
        }
    }

    fun setupWithOptions(context: Context, appKey: String)

    fun addDelegate(delegate: LiveRoomDelegate)

    fun removeDelegate(delegate: LiveRoomDelegate)

    /**
     * direction and isRecord are plain Ints, and audio and video are separate flags; the created
     * LiveInfo arrives through the callback.
     */
    fun createRoom(
        param: CreateRoomParam,
        allowAudio: Boolean,
        allowVideo: Boolean,
        direction: Int,
        isRecord: Int,
        callback: NetRequestCallback<LiveInfo>,
    )

    fun getLiveConfig(liveId: String, callback: NetRequestCallback<LiveConfigBean>)

    fun getRoleLinker(userId: String, callback: NetRequestCallback<RoleLinkerBean>)

    /**
     * Unlike createRoom, the callback comes before the existing room's CreateRoomResponse, so
     * positional calls must keep this order.
     */
    fun continueLive(param: CreateRoomParam, callback: NetRequestCallback<LiveInfo>, roomInfo: CreateRoomResponse)

    fun destroyRoom(callback: NetRequestCallback<Unit>)

    /**
     * closeLive reports a Boolean, while destroyRoom and leaveRoom report Unit, so only
     * closeLive's callback carries a value.
     */
    fun closeLive(callback: NetRequestCallback<Boolean>)

    fun enterRoom(roomId: String, callback: NetRequestCallback<LiveInfo>)

    fun leaveRoom(callback: NetRequestCallback<Unit>)

    /**
     * Returns an Int at once and also reports an Int later through the callback.
     */
    fun updateLiveStream(liveRecoder: LiveStreamTaskRecorder, callback: NetRequestCallback<Int>): Int

    fun reward(giftId: Int, callback: NetRequestCallback<Unit>)

    /**
     * Starting the relay answers with a Boolean and stopping it with an Int; neither takes a
     * callback.
     */
    fun startChannelMediaRelay(token: String, channelName: String, uid: Long): Boolean

    fun stopChannelMediaRelay(): Int

    fun joinRtcChannel(token: String, channelName: String, uid: Long)

    fun leaveRtcChannel()

    /**
     * The five sendTextMessage overloads differ by argument types; a ChatRoomMessage can be the
     * message itself or the extra that goes with a String.
     */
    fun sendTextMessage(msg: String)

    fun sendTextMessage(msg: String, extra: String)

    fun sendTextMessage(msg: ChatRoomMessage)

    fun sendTextMessage(msg: String, extra: ChatRoomMessage)

    /**
     * This is the only overload with a callback. Its null default is declared here, and Kotlin
     * forbids overriding functions from restating it, so implementations inherit it.
     */
    fun sendTextMessage(msg: String, extra: MutableMap<String, Any>, callback: NetRequestCallback<Void>? = null)

    /**
     * The four sendLinkMessage overloads share the Int status and differ in whether an account, a
     * source id or seat info goes with it.
     */
    fun sendLinkMessage(status: Int)

    fun sendLinkMessage(status: Int, account: String, sourceId: String)

    fun sendLinkMessage(status: Int, sourceId: String)

    fun sendLinkMessage(status: Int, info: CustomSeatInfo)

    fun sendCustomTextMessage(status: Int, text: String)

    fun getAudioOption(): AudioOption

    /**
     * 视频设置，read as roomService.videoOption
     */
    val videoOption: VideoOption

    fun addNERTCDelegate(delegate: NERtcCallbackTemp)

    fun queryChatRoomInfo(roomId: String, callback: NetRequestCallback<ChatRoomInfo>)

    /**
     * Map-taking calls leave the parameter keys to callers; nothing in this interface fixes them.
     */
    fun getSilkList(params: MutableMap<String, Any>, callback: NetRequestCallback<List<FileItem>>)

    fun getSilkTagList(params: MutableMap<String, Any>, callback: NetRequestCallback<List<SilkTagItem>>)

    /**
     * These moderation and message calls return nothing and take no callback, so the caller gets
     * no result from the call itself.
     */
    fun muteUser(account: String, isAdd: Boolean)

    fun shieldUser(account: String, isAdd: Boolean)

    fun addMessage(params: MutableMap<String, Any>)

    fun deleteMessage(params: MutableMap<String, Any>)

    fun addConnect(params: MutableMap<String, Any>)

    fun deleteConnect(params: MutableMap<String, Any>)

    fun getMuteUserList(callback: NetRequestCallback<List<ChatRoomMember>>)

    fun sendMsgToServer(chatRoomId: String, type: String, uids: String, userInfo: String)

    /**
     * Image and video sends each have a variant with a Void callback; the two audio sends differ
     * only by an extra String and take no callback.
     */
    fun sendAudioMessage(audioFile: File, audioLength: Long)

    fun sendAudioMessage(audioFile: File, audioLength: Long, extra: String)

    fun sendImgMessage(file: File)

    fun sendImgMessage(file: File, callback: NetRequestCallback<Void>)

    fun sendVideoMessage(context: Context, file: File)

    fun sendVideoMessage(context: Context, file: File, callback: NetRequestCallback<Void>)

    fun getLiveData(roomId: String, callback: NetRequestCallback<LiveStatisticsResponse>)

    fun reSizeZoom(zoom: Int)

    fun saveSnapshot()

    fun logout(callback: NetRequestCallback<String>)

    fun getHistoryList(roomId: String, callback: NetRequestCallback<List<ChatRoomMessage>>)

    fun getUserLiveState(params: MutableMap<String, Any>, callback: NetRequestCallback<UserRulerBean>)

    fun getUserManageList(params: MutableMap<String, Any>, callback: NetRequestCallback<UserManageItemBeanList>)

    fun manageUserRuler(params: MutableMap<String, Any>, callback: NetRequestCallback<String>)

    fun getReceiveList(params: MutableMap<String, Any>, callback: NetRequestCallback<ReceiveLinkItemBeanList>)

    fun getRulerUserList(params: MutableMap<String, Any>, callback: NetRequestCallback<List<ReceiveLinkItemBean>>)

    fun link(callback: NetRequestCallback<String>)

    fun getVideoQuality(callback: NetRequestCallback<List<LiveHdBean>>)

    fun addAnnounce(params: MutableMap<String, Any>, callback: NetRequestCallback<String>)

    fun getAnnounce(callback: NetRequestCallback<AnnounceBean>)

    fun closeAnnounce(params: MutableMap<String, Any>, callback: NetRequestCallback<String>)

    fun updateAnnounce(params: MutableMap<String, Any>, callback: NetRequestCallback<String>)

    fun getLanternList(params: MutableMap<String, Any>, callback: NetRequestCallback<List<EntranceDialogItem>>)

    /**
     * addLantern takes a typed list, unlike the map-taking lantern calls around it.
     */
    fun addLantern(params: List<LiveLanternItem>, callback: NetRequestCallback<String>)

    fun delLantern(params: MutableMap<String, Any>, callback: NetRequestCallback<String>)

    fun checVersion(params: MutableMap<String, Any>, callback: NetRequestCallback<UpdateVersionBean>)

    /**
     * The only call here whose result goes through DownloadCallback instead of NetRequestCallback.
     */
    fun downloadFile(context: Context, fileName: String, fileUrl: String, callback: DownloadCallback)

    /**
     * Takes no argument, so it cannot name a single request to cancel.
     */
    fun cancelRequest()
}
