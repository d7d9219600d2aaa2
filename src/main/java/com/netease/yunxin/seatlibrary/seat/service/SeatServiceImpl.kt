/*
 * Manages a room's seats as one shared singleton. It turns seat operations into server seat
 * actions and reports each outcome through the caller's callback. setupWithOptions must run first:
 * it stores the room, user and RTC flag, configures the network layer, registers the passthrough
 * observer and creates the coroutine scope. Each public operation launches on that scope and calls
 * a do* helper or Request.request around SeatNetwork.seatAction. Shared fields such as indexSelf
 * and pickAVUser carry state between calls. destroyInstance undoes the registration and cancels
 * the scope.
 */
package com.netease.yunxin.seatlibrary.seat.service

import android.content.Context
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.passthrough.PassthroughServiceObserve
import com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData
import com.netease.yunxin.kit.alog.ALog
import com.netease.yunxin.kit.alog.BasicInfo
import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.SeatOptions
import com.netease.yunxin.seatlibrary.seat.constant.SeatConstant
import com.netease.yunxin.seatlibrary.seat.delegate.SeatDelegate
import com.netease.yunxin.seatlibrary.seat.event.AvRoomUser
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.net.AudienceResp
import com.netease.yunxin.seatlibrary.seat.net.RequestResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.network.ServiceCreator
import com.netease.yunxin.seatlibrary.seat.params.AcceptSeatPickParams
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams
import com.netease.yunxin.seatlibrary.seat.params.ApplySeatParams
import com.netease.yunxin.seatlibrary.seat.params.SeatParams
import com.netease.yunxin.seatlibrary.seat.params.SeatRequestParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatAVMuteStateParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatCustomInfoParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatOpenStateParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

object SeatServiceImpl : SeatService {
    private const val LOG_TAG = "SeatServiceImpl"

    /**
     * Holds at most one delegate; a second addDelegate replaces the first.
     */
    internal var seatDelegate: SeatDelegate? = null
    /**
     * Null before setupWithOptions and after destroyInstance. While it is null, every
     * seatScope?.launch call does nothing, so that operation's callback is never invoked.
     */
    private var seatScope: CoroutineScope? = null

    override fun setupWithOptions(context: Context, options: SeatOptions) {
        // These values are read later by each seat request and by the pick acceptance path, so
        // they must be set before any operation is launched.
        roomId = options.roomId
        userId = options.userId
        rtcOption = options.rtcOption
        ServiceCreator.init(context, options.baseUrl, options.appKey)
        ServiceCreator.token = options.token
        setLocalLanguage(context)
        // Registers with true; destroyInstance passes false with the same lazily created observer
        // instance, so registration and removal match.
        NIMClient.getService(PassthroughServiceObserve::class.java).observePassthroughNotify(seatMessageObserver, true)
        // SupervisorJob keeps one failing request from cancelling the other requests in the scope.
        // Main.immediate starts each launched block on the main thread, without redispatching when
        // the caller is already on it.
        seatScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        initALog(context)
    }

    private fun setLocalLanguage(context: Context) {
        // The language code is compared, not the full locale: "en-US" yields "en", which sets lang
        // to "en", while any code containing "zh" leaves lang unchanged.
        val language = context.resources.configuration.locale.language
        //非中文环境默认提供英文
        if (!language.contains("zh")) {
            ServiceCreator.lang = "en"
        }
    }

    fun destroyInstance() {
        NIMClient.getService(PassthroughServiceObserve::class.java).observePassthroughNotify(seatMessageObserver, false)
        // Cancelling stops requests still in flight. Nulling the scope then makes later calls
        // no-ops until setupWithOptions builds a fresh scope.
        seatScope?.cancel()
        seatScope = null
    }

    private fun initALog(context: Context) {
        ALog.init(context, 1)
        ALog.logFirst(
            BasicInfo.Builder()
                .packageName(context)
                .version("0.0.0-SNAPSHOT")
                .nertcVersion(NERtcEx.version().versionName)
                .imVersion(NIMClient.getSDKVersion())
                .platform("Android")
                .build(),
        )
    }

    override fun addDelegate(delegate: SeatDelegate) {
        this.seatDelegate = delegate
    }

    override fun removeDelegate(delegate: SeatDelegate) {
        // The argument is ignored; whatever delegate is stored gets cleared.
        this.seatDelegate = null
    }

    override fun leaveSeat(params: Attachment, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            doLeaveSeat(callback)
        }
    }

    override fun kickSeat(params: AnchorActionSeatParams, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            doKickSeat(params, callback)
        }
    }

    override fun applySeat(params: ApplySeatParams, callback: CompletionCallback<String>) {
        seatScope?.launch {
            doApplySeat(params, callback)
        }
    }

    override fun enterSeat(params: SeatParams, callback: CompletionCallback<Void>) {
        // The server seats the user when the apply or pick is accepted; nothing is left to send.
        callback.success()
    }

    override fun acceptSeatApply(params: AnchorActionSeatParams, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            // Accepting an application sends the seat index, the target account, the attachment
            // and the requestId of the application being answered.
            Request.request({
                SeatNetwork.seatAction(
                    roomId, SeatConstant.SEAT_ACTION_ACCEPT_APPLY,
                    params.index, params.toAccountId, params.attachment, params.requestId
                )
            }, {
                // Reports success only; the seat data itself is not read from the response here.
                callback.success()
            }, { code, msg ->
                callback.error(code, msg)
            })
        }
    }

    override fun rejectSeatApply(params: AnchorActionSeatParams, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            doRejectSeatApply(params, callback)
        }
    }

    override fun cancelSeatApply(params: SeatRequestParams, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            doCancelSeatApply(callback)
        }
    }

    override fun pickSeat(params: AnchorActionSeatParams, callback: CompletionCallback<String>) {
        seatScope?.launch {
            doPickSeat(params, callback)
        }
    }

    override fun acceptSeatPick(params: AcceptSeatPickParams, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            Request.request({
                acceptSeatPickRequest(params)
            }, {
                callback.success()
                // join the RTC channel of the user who picked us onto the seat
                if(rtcOption && pickAVUser != null) {
                    joinRtcChannel(pickAVUser!!.avRoomCheckSum, pickAVUser!!.avRoomCName, pickAVUser!!.avRoomUid)
                }
            }, { code, msg ->
                callback.error(code, msg)
            })
        }
    }

    /**
     * Only the attachment and requestId are passed, so the index and account arguments of
     * seatAction fall back to their defaults.
     */
    private suspend fun acceptSeatPickRequest(params: AcceptSeatPickParams): Response<RequestResp> {
        return SeatNetwork.seatAction(
            roomId, SeatConstant.SEAT_ACTION_ACCEPT_INVITE,
            attachment = params.attachment, requestId = params.requestId
        )
    }

    override fun rejectSeatPick(params: SeatRequestParams, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            doRejectSeatPick(params, callback)
        }
    }

    override fun cancelSeatPick(params: AnchorActionSeatParams, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            doCancelSeatPick(params, callback)
        }
    }

    override fun setSeatCustomInfo(params: SetSeatCustomInfoParams, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            doSetSeatCustomInfo(params, callback)
        }
    }

    override fun setSeatOpenState(params: SetSeatOpenStateParams, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            doSetSeatOpenState(params, callback)
        }
    }

    override fun setSeatAudioMuteState(params: SetSeatAVMuteStateParams, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            doSetSeatAudioMuteState(params, callback)
        }
    }

    override fun setSeatVideoMuteState(params: SetSeatAVMuteStateParams, callback: CompletionCallback<Void>) {
        seatScope?.launch {
            doSetSeatVideoMuteState(params, callback)
        }
    }

    override fun getAudienceList(
        type: Int,
        pageSize: Int,
        pageNumber: Int,
        callback: CompletionCallback<AudienceResp>
    ) {
        seatScope?.launch {
            doGetAudienceList(type, pageSize, pageNumber, callback)
        }
    }

    override fun seatInfos(callback: CompletionCallback<List<SeatInfo>>) {
        seatScope?.launch {
            doSeatInfos(callback)
        }
    }

    /**
     * roomId and userId stay empty strings until setupWithOptions runs.
     */
    internal var roomId = ""
    internal var userId = ""
    /**
     * Supplies the checksum, channel name and uid used to join RTC after a pick is accepted.
     */
    internal var pickAVUser: AvRoomUser? = null
    /**
     * Set by doApplySeat on success and read by doCancelSeatApply; it stays null if no application
     * has succeeded.
     */
    internal var indexSelf: Int? = null
    internal var rtcOption: Boolean = false

    /**
     * Lazy, so the RTC engine is only created when the first channel join happens.
     */
    internal val rtcEngine: NERtcEx by lazy { RtcEngineProvider() }
    internal fun joinRtcChannel(token: String, channelName: String, uid: Long) = rtcEngine.joinChannel(token, channelName, uid)

    /**
     * Lazy and held in a val, so registering and unregistering always use one object.
     */
    private val seatMessageObserver: Observer<PassthroughNotifyData> by lazy { SeatMessageObserverProvider() }
}

/**
 * On success the applied index is stored before the callback runs. For example, applying for index
 * 3 sets indexSelf to 3, and a later cancel sends 3. If the response body is null, the success
 * callback is skipped.
 */
internal suspend fun SeatServiceImpl.doApplySeat(params:ApplySeatParams, callback: CompletionCallback<String>) {
            // seat action 5: apply for a seat
            Request.request({ SeatNetwork.seatAction(roomId, SeatConstant.SEAT_ACTION_APPLY, params.index)},
                {
                    indexSelf = params.index
                    it?.let { result ->
                        callback.success(result.requestId)
                    }
                }, callback::error)
}


/**
 * Cancelling ignores any parameters and uses the stored indexSelf, so it targets the seat from the
 * last successful application. It sends null when there was none.
 */
internal suspend fun SeatServiceImpl.doCancelSeatApply(callback: CompletionCallback<Void>) {
            // seat action 6: cancel the own seat application
            Request.request({ SeatNetwork.seatAction(roomId, SeatConstant.SEAT_ACTION_CANCEL_APPLY, indexSelf) },
                {callback.success()} , callback::error)
}


/**
 * Declared at top level rather than as an extension, so it reads roomId through SeatServiceImpl
 * directly and returns the raw response for the caller to handle.
 */
internal suspend fun cancelSeatPickAction(params: AnchorActionSeatParams): Response<RequestResp> {
            // seat action 9: cancel a pick onto a seat
            return SeatNetwork.seatAction(SeatServiceImpl.roomId, SeatConstant.SEAT_ACTION_CANCEL_INVITE, params.index, params.toAccountId, params.attachment, params.requestId)
}
