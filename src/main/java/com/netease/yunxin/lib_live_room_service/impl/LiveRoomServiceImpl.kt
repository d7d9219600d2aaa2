/*
 * Runs a live room for one process by tying together the RTC engine, the chat-room control and a
 * set of network request coroutines. Callers must call setupWithOptions first: it starts the
 * engine with the shared rtcCallback and creates roomScope, and every request method launches on
 * that scope, so before setup or after destroy those methods do nothing and their callbacks never
 * fire. The anchor paths (createRoom, continueLive) set isAnchor and configure local capture;
 * continueLive then joins the chat room and the RTC channel, while enterRoom sets up the audience
 * path. Engine events come back through rtcCallback and are forwarded to delegate or rtcDelegate,
 * and a successful channel join starts a push task built from liveInfo. Many room-level requests
 * read liveInfo's anchor accountId with a non-null assertion, so they throw until a room has been
 * built.
 */
package com.netease.yunxin.lib_live_room_service.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import com.blankj.utilcode.util.ToastUtils
import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.lava.nertc.sdk.NERtcMediaRelayParam
import com.netease.lava.nertc.sdk.NERtcOption
import com.netease.lava.nertc.sdk.NERtcParameters
import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.MemberOption
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.lib_live_room_service.LiveRoomService
import com.netease.yunxin.lib_live_room_service.bean.AnnounceBean
import com.netease.yunxin.lib_live_room_service.bean.CustomSeatInfo
import com.netease.yunxin.lib_live_room_service.bean.EntranceDialogItem
import com.netease.yunxin.lib_live_room_service.bean.FileItem
import com.netease.yunxin.lib_live_room_service.bean.LiveConfig
import com.netease.yunxin.lib_live_room_service.bean.LiveConfigBean
import com.netease.yunxin.lib_live_room_service.bean.LiveHdBean
import com.netease.yunxin.lib_live_room_service.bean.LiveInfo
import com.netease.yunxin.lib_live_room_service.bean.LiveLanternItem
import com.netease.yunxin.lib_live_room_service.bean.LiveMsg
import com.netease.yunxin.lib_live_room_service.bean.LiveStatisticsResponse
import com.netease.yunxin.lib_live_room_service.bean.LiveUser
import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBean
import com.netease.yunxin.lib_live_room_service.bean.ReceiveLinkItemBeanList
import com.netease.yunxin.lib_live_room_service.bean.RoleLinkerBean
import com.netease.yunxin.lib_live_room_service.bean.SilkTagItem
import com.netease.yunxin.lib_live_room_service.bean.UpdateVersionBean
import com.netease.yunxin.lib_live_room_service.bean.UserManageItemBeanList
import com.netease.yunxin.lib_live_room_service.bean.UserRulerBean
import com.netease.yunxin.lib_live_room_service.chatroom.control.ChatRoomControl
import com.netease.yunxin.lib_live_room_service.delegate.LiveRoomDelegate
import com.netease.yunxin.lib_live_room_service.param.Canvas
import com.netease.yunxin.lib_live_room_service.param.CreatRoomParams
import com.netease.yunxin.lib_live_room_service.param.CreateRoomParam
import com.netease.yunxin.lib_live_room_service.param.CreateRoomResponse
import com.netease.yunxin.lib_live_room_service.param.ErrorInfo
import com.netease.yunxin.lib_live_room_service.param.LiveStreamTaskRecorder
import com.netease.yunxin.lib_live_room_service.param.User
import com.netease.yunxin.lib_network_kt.DownloadCallback
import com.netease.yunxin.lib_network_kt.NetRequestCallback
import com.netease.yunxin.lib_network_kt.network.spUtil

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * As a Kotlin object, every field below is shared process-wide, so building a second room replaces
 * the first room's liveInfo, delegate and isAnchor.
 */
object LiveRoomServiceImpl : LiveRoomService {

  const val LOG_TAG = "LiveRoomServiceImpl"

  /**
   * Null until setupWithOptions succeeds and again after destroy. SupervisorJob keeps one failed
   * request from cancelling the others, and Main.immediate starts launched work on the main
   * thread.
   */
  private var roomScope: CoroutineScope? = null

  /**
   * Fetched on first use, and released in destroy.
   */
  internal val engine: NERtcEx by lazy {
    NERtcEx.getInstance()
  }

  var delegate: LiveRoomDelegate? = null

  /**
   * Holds only one listener, replaced by addNERTCDelegate. It is told only about onUserJoined.
   */
  var rtcDelegate: NERtcCallbackTemp? = null

  var liveInfo: LiveInfo? = null

  /**
   * Set to the uid from the most recent onUserJoined, so the last user to join wins. Nothing in
   * this object clears it.
   */
  var currentJoinUser: Long? = null
  /**
   * True after createRoom or continueLive, false after enterRoom. It picks which user record joins
   * the chat room, and it limits disconnect errors to the anchor.
   */
  private var isAnchor: Boolean = false

  /**
   * Holds only the most recent download job, which is the one cancelRequest cancels.
   */
  private var currentJob: Job? = null

  /**
   * After this runs, roomScope is null, so coroutine-based methods become no-ops until
   * setupWithOptions runs again.
   */
  fun destroy() {
    delegate = null
    ChatRoomControl.destroy()
    engine.release()
    roomScope?.cancel()
    roomScope = null
    liveInfo = null

    // Removes any pending snapshot message. handleMessage reads liveInfo!!, which is now null and
    // would throw.
    handler?.removeCallbacksAndMessages(null)
  }

  override fun setupWithOptions(
    context: Context,
    appKey: String,
  ) {
    // Only logs the stored orientation (default 1); the value is not used for configuration here.
    Log.d("my", "setupWithOptions:${spUtil.getInt("SP_preview_oritation", 1)} ")
    val config = NERtcVideoConfig()
    config.frontCamera = true
    // A default front-camera config; createRoom and continueLive later replace it with the
    // caller's size, frame rate and camera.
    engine.setLocalVideoConfig(config)
    val option = NERtcOption().apply {
      logLevel = 6
    }
    // If init throws, the method returns before roomScope is created, so every launch-based method
    // stays a no-op.
    try {
      engine.init(context, appKey, rtcCallback, option)
    } catch (e: Throwable) {
      Log.d(LOG_TAG, "setupWithOptions: ${e.message}")
      return
    }
    roomScope = CoroutineScope(
      SupervisorJob() + Dispatchers.Main.immediate
    )
  }

  /**
   * The same delegate is handed to ChatRoomControl, so chat-room events reach the same listener as
   * engine events.
   */
  override fun addDelegate(delegate: LiveRoomDelegate) {
    this.delegate = delegate
    ChatRoomControl.init(delegate)
  }

  override fun removeDelegate(delegate: LiveRoomDelegate) {
    // Clears the stored delegate whatever argument is passed.
    this.delegate = null
  }

  /**
   * Sets up the engine for an anchor who publishes their own stream, then sends the create
   * request. Joining the channel and the chat room is not done in this method.
   */
  override fun createRoom(
    param: CreateRoomParam,
    allowAudio: Boolean,
    allowVideo: Boolean,
    direction: Int,
    isRecord: Int,
    callback: NetRequestCallback<LiveInfo>,
  ) {
    isAnchor = true
    val config = NERtcVideoConfig()
    config.width = param.videoWidth
    config.height = param.videoHeight
    config.videoCropMode = 1
    config.frameRate = param.frameRate
    config.frontCamera = param.isFrontCam
    engine.setLocalVideoConfig(config)
    // Example: mAudioScenario 2 gives setAudioProfile(6, 2); any other scenario s gives (5, s).
    engine.setAudioProfile(
      if (param.mAudioScenario == 2) {
        // 当场景设定为音乐输出时使用此值
        6
      } else {
        // 当场景设定为非音乐输出时使用此值
        5
      },
      param.mAudioScenario
    )
    engine.setChannelProfile(1)
    engine.setClientRole(0)
    val parameters = NERtcParameters()
    parameters[NERtcParameters.KEY_PUBLISH_SELF_STREAM] = true
    engine.setParameters(parameters)
    engine.enableLocalVideo(true)

    val data = Canvas("#eeeeee", param.videoHeight, param.videoWidth)
    val layout = User(
      1,
      param.videoHeight,
      true,
      true,
      param.userId.toLong(),
      param.videoWidth,
      0,
      0
    )
    val layouts = ArrayList<User>().apply {
      add(layout)
    }
    val mTaskParam = CreatRoomParams(data, layouts)

    // Booleans go out as 1 or 0. For example, allowAudio=true and allowVideo=false send isAudio=1
    // and isVideo=0.
    val params = LinkedHashMap<String, Any>()
    params["isAudio"] = if (allowAudio) 1 else 0
    params["isVideo"] = if (allowVideo) 1 else 0
    params["isRecord"] = isRecord
    params["direction"] = direction
    params["definition"] = param.hdId
    // If setupWithOptions has not succeeded, roomScope is null, so no request is sent and callback
    // is never called.
    roomScope?.launch {
      createRoomRequest(
        params,
        callback
      )
    }
  }

  override fun getLiveConfig(liveId: String, callback: NetRequestCallback<LiveConfigBean>) {
    val params = LinkedHashMap<String, Any>()
    params["liveId"] = liveId
    roomScope?.launch {
      getLiveConfigRequest(params, callback)
    }
  }

  override fun getRoleLinker(userId: String, callback: NetRequestCallback<RoleLinkerBean>) {
    roomScope?.launch {
      roleLinkerLoad(userId, callback)
    }
  }

  /**
   * Resumes a live room from an earlier server response, using the same engine setup as
   * createRoom.
   */
  override fun continueLive(
    param: CreateRoomParam,
    callback: NetRequestCallback<LiveInfo>,
    roomInfo: CreateRoomResponse
  ) {
    isAnchor = true
    val config = NERtcVideoConfig()
    config.width = param.videoWidth
    config.height = param.videoHeight
    config.videoCropMode = 1
    config.frameRate = param.frameRate
    config.frontCamera = param.isFrontCam
    engine.setLocalVideoConfig(config)
    engine.setAudioProfile(
      if (param.mAudioScenario == 2) {
        // 当场景设定为音乐输出时使用此值
        6
      } else {
        // 当场景设定为非音乐输出时使用此值
        5
      },
      param.mAudioScenario
    )
    engine.setChannelProfile(1)
    engine.setClientRole(0)
    val parameters = NERtcParameters()
    parameters[NERtcParameters.KEY_PUBLISH_SELF_STREAM] = true
    engine.setParameters(parameters)
    engine.enableLocalVideo(true)

    // This builds and stores liveInfo synchronously before the join below. As a result,
    // onJoinChannel finds liveInfo and can start the push task. The chat-room join result goes to
    // callback.
    anchorJoinRoom(roomInfo, callback)
    // Joins with an empty token. The return code is not checked here; failures reach onJoinChannel
    // as a non-zero result.
    engine.joinChannel(
      "",
      roomInfo.channelName,
      roomInfo.uid
    )
  }

  private fun anchorJoinRoom(
    info: LiveInfo,
    callback: NetRequestCallback<LiveInfo>,
  ) {
    this.liveInfo = info
    val code = engine.joinChannel(
      "",
      info.live.roomCname,
      info.anchor.roomUid!!
    )
    if (code == 0) {
      joinChatRoom(info, callback)
    } else {
      callback.error(code, "join rtc channel failed")
    }
  }


  /**
   * Forwards to the private builder that turns the resume response into a LiveInfo.
   */
  internal fun anchorJoinRoom(
    info: CreateRoomResponse,
    callback: NetRequestCallback<LiveInfo>,
  ) {
    joinChatRoom(info, callback)
  }

  /**
   * An anchor joins with info.anchor. Any other user needs info.joinUserInfo to be non-null, or
   * the assertion throws. JoinChatRoomCallback pairs callback with info so the result can carry
   * this LiveInfo.
   */
  internal fun joinChatRoom(
    info: LiveInfo,
    callback: NetRequestCallback<LiveInfo>,
  ) {
    ChatRoomControl.joinChatRoom(
      info.live.chatRoomId,
      if (isAnchor) info.anchor else info.joinUserInfo!!,
      isAnchor,
      JoinChatRoomCallback(callback, info),
    )
  }


  /**
   * Builds a LiveInfo from the resume response. The only real values in LiveMsg are roomId,
   * channelName, pushUrl and channelId, plus anchor.userId. The rest are placeholders.
   * onJoinChannel reads pushUrl, channelId and anchor.userId; destroyRoom reads roomId.
   */
  private fun joinChatRoom(
    info: CreateRoomResponse,
    callback: NetRequestCallback<LiveInfo>,
  ) {
    // The liveinfo is assigned to this.liveInfo inside apply, so it is in place before the
    // chat-room join below starts.
    val liveinfo = LiveInfo()
    liveinfo.apply {
      anchor = LiveUser(
        userId = info.id,
        accountId = info.imAccount,
        chatRoomId = info.chatRoomId,
        roomUid = info.uid,
        avatar = info.headPortrait,
        roomId = info.uid.toString()
      )
      notice = info.notice
      chatRoomId = info.chatRoomId.toString()
      roomId = info.roomId.toString()
      live = LiveMsg(
        info.roomId.toString(),
        "",
        0,
        0,
        0,
        "",
        "",
        info.channelName,
        "",
        "",
        0,
        LiveConfig(
          userCid = "",
          sessionId = "",
          live = "",
          pushUrl = info.pushUrl,
          roominfo = "",
          channelId = info.channelId,
        ),
        1L
      )
      title = info.title
      this@LiveRoomServiceImpl.liveInfo = liveinfo
    }
    // The chat-room id comes straight from the response rather than from the LiveInfo built above.
    ChatRoomControl.joinChatRoom(
      info.chatRoomId.toString(),
      if (isAnchor) liveinfo.anchor else liveinfo.joinUserInfo!!,
      isAnchor,
      JoinChatRoomCallback(callback, liveinfo),
    )
  }

  /**
   * The only precondition is a non-null liveInfo. Without one, the request is skipped and callback
   * gets error 2 at once. This does not leave the RTC channel or the chat room;
   * leaveChatRoomAndRtc does that.
   */
  override fun destroyRoom(callback: NetRequestCallback<Unit>) {
    liveInfo?.let {
      roomScope?.launch {
        destroyRoomRequest(
          callback,
        )
      }
    } ?: run { callback.error(2, "roomId is empty") }

  }

  /**
   * If liveInfo is null, nothing is sent and callback is never called, unlike destroyRoom.
   */
  override fun closeLive(callback: NetRequestCallback<Boolean>) {
    liveInfo?.let {
      roomScope?.launch {
        closeLiveRequest(
          callback,
        )
      }
    }
  }

  /**
   * Leaves the RTC channel first, then the chat room. This is the path that exits both.
   */
  internal fun leaveChatRoomAndRtc() {
    engine.leaveChannel()
    ChatRoomControl.leaveChatRoom()
  }

  override fun enterRoom(
    roomId: String,
    callback: NetRequestCallback<LiveInfo>,
  ) {
    // Cleared before the task runs, so any chat-room join it makes uses joinUserInfo rather than
    // the anchor record.
    isAnchor = false
    roomScope?.launch {
      EnterRoomTask(
        roomId,
        callback,
      ).run()
    }
  }


  /**
   * Leaves only the chat room; the RTC channel stays joined. Success is reported at once, without
   * waiting for the leave to finish.
   */
  override fun leaveRoom(callback: NetRequestCallback<Unit>) {
    ChatRoomControl.leaveChatRoom()
    callback.success()
  }


  /**
   * Rebuilds the whole push task from the recorder and picks a layout by type: 0 is a single
   * anchor, 2 is PK, 3 is seats. Any other type, 1 included, sends the task with a null layout.
   * The return value is whatever LiveStream.updateStreamTask returns.
   */
  override fun updateLiveStream(
    liveRecoder: LiveStreamTaskRecorder,
    callback: NetRequestCallback<Int>,
  ): Int {
    val liveStreamTaskInfo = LiveStream.getStreamTask(liveRecoder)
    when (liveRecoder.type) {
      0 -> {
        liveStreamTaskInfo.layout = LiveStream.getSingleAnchorStreamLayout(liveRecoder)
      }
      2 -> {
        liveStreamTaskInfo.layout = LiveStream.getPkLiveStreamLayout(liveRecoder)
      }
      3 -> {
        liveStreamTaskInfo.layout = LiveStream.getSeatLiveStreamLayout(liveRecoder)
      }
      else -> {
        liveStreamTaskInfo.layout = null
      }
    }
    return LiveStream.updateStreamTask(liveStreamTaskInfo, callback)
  }

  /**
   * Uses the same liveInfo guard and error 2 as destroyRoom. RewardLauncher is invoked with the
   * launching coroutine scope.
   */
  override fun reward(giftId: Int, callback: NetRequestCallback<Unit>) {
    liveInfo?.let {
      roomScope?.launch {
        RewardLauncher(
          giftId, callback
        )(this)
      }
    } ?: run { callback.error(2, "roomId is empty") }

  }

  /**
   * The destination is keyed by channelName. The method returns true only when the start call, or
   * the fallback update, returns 0.
   */
  override fun startChannelMediaRelay(token: String, channelName: String, uid: Long): Boolean {
    val channelMediaRelayConfiguration = NERtcMediaRelayParam().ChannelMediaRelayConfiguration()
    val mediaRelayInfo = NERtcMediaRelayParam().ChannelMediaRelayInfo(token, channelName, uid)


    channelMediaRelayConfiguration.setDestChannelInfo(channelName, mediaRelayInfo)
    var code = NERtcEx.getInstance().startChannelMediaRelay(channelMediaRelayConfiguration)
    // 已在转发中时改为更新转发配置
    if (code == 30110) {
      code = NERtcEx.getInstance().updateChannelMediaRelay(channelMediaRelayConfiguration)
      return code == 0
    }
    return code == 0
  }

  override fun stopChannelMediaRelay(): Int {
    return NERtcEx.getInstance().stopChannelMediaRelay()
  }

  /**
   * Returns nothing. The join outcome arrives later through onJoinChannel.
   */
  override fun joinRtcChannel(token: String, channelName: String, uid: Long) {
    engine.joinChannel(token, channelName, uid)
  }

  override fun leaveRtcChannel() {
    engine.leaveChannel()
  }



  /**
   * Only this overload passes the current role to the chat-room control; the other overloads
   * forward their arguments unchanged.
   */
  override fun sendTextMessage(msg: String) {
    ChatRoomControl.sendTextMsg(isAnchor, msg)
  }

  override fun sendTextMessage(msg: String, extra: String) {
    ChatRoomControl.sendTextMsg(msg, extra)
  }

  override fun sendTextMessage(msg: ChatRoomMessage) {
    ChatRoomControl.sendTextMsg(msg)
  }

  override fun sendTextMessage(msg: String, extra: ChatRoomMessage) {
    ChatRoomControl.sendTextMsg(msg, extra)
  }

  override fun sendTextMessage(msg: String, extra: MutableMap<String, Any>, callback: NetRequestCallback<Void>?) {
    ChatRoomControl.sendTextMsg(msg, extra, callback)
  }

  override fun sendLinkMessage(status: Int) {
    ChatRoomControl.sendLinkMsg(status)
  }

  override fun sendLinkMessage(status: Int, account: String, sourceId: String) {
    ChatRoomControl.sendLinkMsg(status, account,sourceId)
  }

  override fun sendLinkMessage(status: Int,sourceId: String) {
    ChatRoomControl.sendLinkMsg(status, sourceId)
  }

  override fun sendLinkMessage(status: Int, info: CustomSeatInfo) {
    ChatRoomControl.sendLinkMsg(status, info)
  }

  override fun sendCustomTextMessage(status: Int, text: String) {
    ChatRoomControl.sendCustomTextMsg(status, text)
  }

  /**
   * Returns the shared AudioOption object, which onAudioDeviceChanged keeps updated.
   */
  override fun getAudioOption(): AudioOption {
    return AudioOption
  }

  override val videoOption: VideoOption get() {
    return VideoOption
  }

  /**
   * Replaces any earlier rtcDelegate; only one is kept.
   */
  override fun addNERTCDelegate(delegate: NERtcCallbackTemp) {
    rtcDelegate = delegate
  }


  override fun queryChatRoomInfo(roomId: String, callback: NetRequestCallback<ChatRoomInfo>) {
    ChatRoomControl.queryChatRoomInfo(roomId, callback)
  }

  override fun getSilkList(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<List<FileItem>>
  ) {
    roomScope?.launch {
      silkListLoad(
        params,
        callback,
      )
    }
  }

  override fun getSilkTagList(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<List<SilkTagItem>>
  ) {
    roomScope?.launch {
      SilkTagListRequest(
        params,
        callback,
      ).run()
    }
  }

  /**
   * With no room, liveInfo?.chatRoomId passes null as the room id. When isAdd is true the account
   * is added to the muted list, and when false it is removed.
   */
  override fun muteUser(account: String, isAdd: Boolean) {

    NIMClient.getService(ChatRoomService::class.java)
      .markChatRoomMutedList(isAdd, MemberOption(liveInfo?.chatRoomId, account))
      .setCallback(
        MuteUserCallback()
      )
  }

  /**
   * Makes the same muted-list call as muteUser; only the result callback class differs.
   */
  override fun shieldUser(account: String, isAdd: Boolean) {

    NIMClient.getService(ChatRoomService::class.java)
      .markChatRoomMutedList(isAdd, MemberOption(liveInfo?.chatRoomId, account))
      .setCallback(
        ShieldUserCallback()
      )
  }


  /**
   * Writes liveRoomId (the anchor's accountId) into the caller's own map, and throws if liveInfo
   * is null. The addConnect, delete and user-management methods below follow the same pattern.
   */
  override fun addMessage(params: MutableMap<String, Any>) {
    params["liveRoomId"] = liveInfo!!.anchor.accountId
    roomScope?.launch {
      AddMessageRequest(
        params,
      )(this)
    }
  }

  override fun deleteMessage(params: MutableMap<String, Any>) {
    params["liveRoomId"] = liveInfo!!.anchor.accountId
    roomScope?.launch {
      deleteMessageRequest(
        params,
      )
    }
  }

  override fun addConnect(params: MutableMap<String, Any>) {
    params["liveRoomId"] = liveInfo!!.anchor.accountId
    roomScope?.launch {
      addConnectRequest(
        params,
      )
    }
  }

  override fun deleteConnect(params: MutableMap<String, Any>) {
    params["liveRoomId"] = liveInfo!!.anchor.accountId
    roomScope?.launch {
      deleteConnectRequest(
        params,
      )
    }
  }

  /**
   * Requests at most 15 members of type NORMAL from the current chat room. There is no paging
   * here, so larger rooms return only that first batch.
   */
  override fun getMuteUserList(callback: NetRequestCallback<List<ChatRoomMember>>) {
    NIMClient.getService(ChatRoomService::class.java)
      .fetchRoomMembers<ChatRoomMember>(
        liveInfo!!.chatRoomId, MemberQueryType.NORMAL, 0, 15
      )
      .setCallback(
        getMuteUserListCallback(callback)
      )
  }

  /**
   * The request is sent without waiting for a result, and nothing is reported back to the caller.
   */
  override fun sendMsgToServer(
    chatRoomId: String,
    type: String,
    uids: String,
    userInfo: String
  ) {
    val params = LinkedHashMap<String, Any>()
    params["chatRoomId"] = chatRoomId
    params["type"] = type
    params["uids"] = uids
    params["userInfo"] = userInfo
    roomScope?.launch {
      sendMsgToServerRequest(
        params,
      )
    }
  }

  override fun sendAudioMessage(audioFile: File, audioLength: Long) {
    ChatRoomControl.sendAudioMsg(audioFile, audioLength)
  }

  override fun sendAudioMessage(audioFile: File, audioLength: Long, extra: String) {
    ChatRoomControl.sendAudioMsg(audioFile, audioLength, extra)
  }

  override fun sendImgMessage(file: File) {
    ChatRoomControl.sendImgMsg(file)
  }

  override fun sendImgMessage(
    file: File,
    callback: NetRequestCallback<Void>
  ) {
    ChatRoomControl.sendImgMsg(file, callback)
  }

  override fun sendVideoMessage(
    context: Context,
    file: File
  ) {
    ChatRoomControl.sendVideoMsg(context, file)
  }

  override fun sendVideoMessage(
    context: Context,
    file: File,
    callback: NetRequestCallback<Void>
  ) {
    ChatRoomControl.sendVideoMsg(context, file, callback)
  }

  /**
   * The room id is sent under the key "id".
   */
  override fun getLiveData(
    roomId: String,
    callback: NetRequestCallback<LiveStatisticsResponse>
  ) {
    val params = LinkedHashMap<String, Any>()
    params["id"] = roomId
    roomScope?.launch {
      getLiveDataRequest(
        params,
        callback,
      )
    }
  }

  /**
   * Zoom is applied only when the device supports it and zoom does not exceed cameraMaxZoom. For
   * example, with a max of 10, a zoom of 12 is only logged. Devices without zoom support show a
   * toast instead.
   */
  override fun reSizeZoom(zoom: Int) {
    if (engine.isCameraZoomSupported) {
      if (zoom <= engine.cameraMaxZoom) {
        engine.setCameraZoomFactor(zoom)
      } else {
        Log.d("xn", "超过当前设备最大缩放比例")
      }
    } else {
      ToastUtils.showShort("当前设备暂不支持缩放")
    }
  }

  /**
   * The actual request happens in handler.handleMessage. Calling this twice queues two snapshots.
   */
  override fun saveSnapshot() {
    // 3秒后发送一次消息
    handler.sendEmptyMessageDelayed(0, 3000)
  }

  override fun logout(callback: NetRequestCallback<String>) {
    roomScope?.launch {
      LogoutLauncher(
        callback,
      )(this)
    }
  }

  override fun getHistoryList(
    roomId: String,
    callback: NetRequestCallback<List<ChatRoomMessage>>,
  ) {
    ChatRoomControl.queryHistoryMessageList(roomId, callback)
  }

  override fun getUserLiveState(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<UserRulerBean>
  ) {
    params["liveRoomId"] = liveInfo!!.anchor.accountId
    roomScope?.launch {
      UserLiveStateRequest(
        params, callback,
      ).run()
    }
  }

  override fun getUserManageList(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<UserManageItemBeanList>
  ) {
    params["liveRoomId"] = liveInfo!!.anchor.accountId
    roomScope?.launch {
      UserManageListRequest(
        params, callback,
      ).run()
    }
  }

  override fun manageUserRuler(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<String>
  ) {
    params["liveRoomId"] = liveInfo!!.anchor.accountId
    roomScope?.launch {
      ManageUserRulerLauncher(
        params, callback,
      )(this)
    }
  }

  override fun getReceiveList(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<ReceiveLinkItemBeanList>
  ) {
    params["liveRoomId"] = liveInfo!!.anchor.accountId
    roomScope?.launch {
      getReceiveListRequest(
        params, callback,
      )
    }
  }

  /**
   * Builds a new map, so it needs no caller params, only a non-null liveInfo.
   */
  override fun link(callback: NetRequestCallback<String>) {
    val params = LinkedHashMap<String, Any>()
    params["liveRoomId"] = liveInfo!!.anchor.accountId
    roomScope?.launch {
      linkCoroutine(
        params, callback,
      )
    }
  }

  override fun getVideoQuality(callback: NetRequestCallback<List<LiveHdBean>>) {
    roomScope?.launch {
      videoQualityCoroutine(
        callback,
      )
    }
  }

  override fun addAnnounce(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<String>
  ) {
    roomScope?.launch {
      addAnnounceRequest(
        params, callback,
      )
    }
  }

  override fun getAnnounce(callback: NetRequestCallback<AnnounceBean>) {
    roomScope?.launch {
      GetAnnounceTask(
        callback,
      ).run()
    }
  }

  override fun closeAnnounce(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<String>
  ) {
    roomScope?.launch {
      CloseAnnounceRequest(
        params, callback,
      )(this)
    }
  }

  override fun updateAnnounce(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<String>
  ) {
    roomScope?.launch {
      updateAnnounceRequest(
        params, callback,
      )
    }
  }

  override fun getRulerUserList(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<List<ReceiveLinkItemBean>>
  ) {
    params["liveRoomId"] = liveInfo!!.anchor.accountId
    roomScope?.launch {
      rulerUserListLoad(
        params, callback,
      )
    }
  }

  override fun getLanternList(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<List<EntranceDialogItem>>
  ) {
    roomScope?.launch {
      GetLanternListTask(
        params, callback,
      ).run()
    }
  }

  override fun addLantern(
    params: List<LiveLanternItem>,
    callback: NetRequestCallback<String>
  ) {
    roomScope?.launch {
      addLanternRequest(
        params, callback,
      )
    }
  }

  override fun delLantern(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<String>
  ) {
    roomScope?.launch {
      delLanternRequest(
        params, callback,
      )
    }
  }

  override fun checVersion(
    params: MutableMap<String, Any>,
    callback: NetRequestCallback<UpdateVersionBean>
  ) {
    roomScope?.launch {
      CheckVersionRequest(
        params, callback,
      )(this)
    }
  }

  /**
   * Only the latest job is stored, so starting a second download leaves the first one out of reach
   * of cancelRequest.
   */
  override fun downloadFile(
    context: Context,
    fileName: String,
    fileUrl: String,
    callback: DownloadCallback
  ) {
    currentJob = roomScope?.launch {
      downloadFileRequest(
        fileUrl, context, fileName, callback
      )
    }
  }

  override fun cancelRequest() {
    currentJob?.cancel()
  }

  /**
   * This is the callback passed to engine.init. Each override calls the default implementation and
   * then forwards to delegate, rtcDelegate or the engine.
   */
  private val rtcCallback: NERtcCallbackEx = object : NERtcCallbackTemp {

    override fun onUserJoined(uid: Long) {

      super.onUserJoined(uid)
      ALog.d(LOG_TAG, "onUserJoined,uid:$uid")
      currentJoinUser = uid
      rtcDelegate?.onUserJoined(uid)
    }

    override fun onUserLeave(uid: Long, reason: Int) {

      super.onUserLeave(uid, reason)
      ALog.d(LOG_TAG, "onUserleave,uid:$uid-$reason")
    }

    // Only the anchor gets an error here, reported with code 1. Audience disconnects are passed
    // only to the default implementation.
    override fun onDisconnect(reason: Int) {
      super.onDisconnect(reason)

      if (isAnchor) delegate?.onError(ErrorInfo(true, 1, "rtc disconnect"))
    }

    // Every mixing state change, whatever the reason, is reported to delegate as finished.
    override fun onAudioMixingStateChanged(reason: Int) {
      super.onAudioMixingStateChanged(reason)


      delegate?.onAudioMixingFinished()
    }

    override fun onAudioEffectFinished(effectId: Int) {
      super.onAudioEffectFinished(effectId)

      delegate?.onAudioEffectFinished(effectId)
    }

    override fun onJoinChannel(
      result: Int,
      channelId: Long,
      elapsed: Long,
      uid: Long,
    ) {
      super.onJoinChannel(result, channelId, elapsed, uid)
      // A non-zero result is a failed join. It is reported as an error with that code. On success, a
      // push task is added only when liveInfo is set, and anchor.userId must be a numeric string.
      if (result != 0) {
        ALog.d(LOG_TAG, "join rtc error code = $result")
        delegate?.onError(ErrorInfo(true, result, "join rtc error"))
      } else {
        ALog.d(
          LOG_TAG,
          "join rtc success,result:$result,channelId:$channelId,elapsed:$elapsed,uid:$uid"
        )
        // On the continueLive path, pushUrl, channelId and anchor.userId come from the resume
        // response copied by the private joinChatRoom.
        liveInfo?.let {
          val streamTaskRecorder = LiveStreamTaskRecorder(
            it.live.liveConfig.pushUrl,
            it.anchor.userId.toLong(),
            it.live.liveConfig.channelId
          )
          LiveStream.addLiveStreamTask(streamTaskRecorder)

        }
      }
    }

    override fun onUserAudioStart(uid: Long) {
      ALog.i(LOG_TAG,"onUserAudioStart$uid")
      super.onUserAudioStart(uid)

    }

    // When a remote user starts video, the delegate is told the user joined, and that user's
    // high-quality stream is subscribed.
    override fun onUserVideoStart(uid: Long, maxProfile: Int) {
      ALog.i(LOG_TAG,"onUserVideoStart$uid")
      delegate?.onUserJoin(uid)
      engine.subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, true)
      super.onUserVideoStart(uid, maxProfile)
    }

    // Drops the high-quality subscription that onUserVideoStart made for this uid.
    override fun onUserVideoStop(uid: Long) {
      ALog.i(LOG_TAG,"onUserVideoStop$uid")
      engine.subscribeRemoteVideoStream(uid, NERtcRemoteVideoStreamType.kNERtcRemoteVideoStreamTypeHigh, false)
      super.onUserVideoStop(uid)
    }

    // Keeps AudioOption in step with the device the engine selected.
    override fun onAudioDeviceChanged(selectedDevice: Int) {
      AudioOption.setAudioDevice(selectedDevice)
      super.onAudioDeviceChanged(selectedDevice)
    }

    // These engine events are received and ignored.
    override fun onAudioEffectTimestampUpdate(id: Long, timestamp: Long) {
    }

    override fun onUserSubStreamAudioMute(uid: Long, muted: Boolean) {
    }

    override fun onUserSubStreamAudioStart(uid: Long) {
    }

    override fun onUserSubStreamAudioStop(uid: Long) {
    }

  }


  /**
   * Runs on the main looper. The params map is built before msg.what is checked, so any message
   * delivered while liveInfo is null throws. Only what == 0, posted by saveSnapshot, starts the
   * snapshot request.
   */
  private var handler = object : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
      super.handleMessage(msg)

      val params: MutableMap<String, Any> = LinkedHashMap()
      params["id"] = liveInfo!!.anchor.accountId

      if (msg.what == 0) {
        roomScope?.launch { handleMessageSnapshotCoroutine(params) }

      }
    }
  }


}
