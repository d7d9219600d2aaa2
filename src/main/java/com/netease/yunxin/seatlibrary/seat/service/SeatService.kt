/*
 * Public entry point to the seat service. sharedInstance and destroyInstance wrap the
 * SeatServiceImpl singleton, setupWithOptions supplies the room, user and server settings, and
 * delegates are added or removed to receive seat events. Every seat action from leaveSeat onward
 * reports back through a CompletionCallback, with Void where no result is given.
 */
package com.netease.yunxin.seatlibrary.seat.service

import android.content.Context
import com.netease.yunxin.seatlibrary.Attachment
import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.SeatOptions
import com.netease.yunxin.seatlibrary.seat.delegate.SeatDelegate
import com.netease.yunxin.seatlibrary.seat.model.SeatInfo
import com.netease.yunxin.seatlibrary.seat.net.AudienceResp
import com.netease.yunxin.seatlibrary.seat.params.AcceptSeatPickParams
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams
import com.netease.yunxin.seatlibrary.seat.params.ApplySeatParams
import com.netease.yunxin.seatlibrary.seat.params.SeatParams
import com.netease.yunxin.seatlibrary.seat.params.SeatRequestParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatAVMuteStateParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatCustomInfoParams
import com.netease.yunxin.seatlibrary.seat.params.SetSeatOpenStateParams

/**
 * 麦位服务
 */
interface SeatService {
    companion object {
        /**
         * Returns the SeatServiceImpl object itself, so every caller shares one instance.
         */
        @JvmStatic
        fun sharedInstance(): SeatService = SeatServiceImpl

        @JvmStatic
        fun destroyInstance() = SeatServiceImpl.destroyInstance()
    }

    fun setupWithOptions(context: Context, options: SeatOptions)

    fun addDelegate(delegate: SeatDelegate)

    fun removeDelegate(delegate: SeatDelegate)

    fun leaveSeat(params: Attachment, callback: CompletionCallback<Void>)

    fun kickSeat(params: AnchorActionSeatParams, callback: CompletionCallback<Void>)

    /**
     * Unlike most actions, applying and picking report a String result rather than Void.
     */
    fun applySeat(params: ApplySeatParams, callback: CompletionCallback<String>)

    fun enterSeat(params: SeatParams, callback: CompletionCallback<Void>)

    fun acceptSeatApply(params: AnchorActionSeatParams, callback: CompletionCallback<Void>)

    fun rejectSeatApply(params: AnchorActionSeatParams, callback: CompletionCallback<Void>)

    /**
     * Cancelling an apply and rejecting a pick take SeatRequestParams; kick, accept or reject
     * apply, pick and cancel pick take AnchorActionSeatParams.
     */
    fun cancelSeatApply(params: SeatRequestParams, callback: CompletionCallback<Void>)

    fun pickSeat(params: AnchorActionSeatParams, callback: CompletionCallback<String>)

    fun acceptSeatPick(params: AcceptSeatPickParams, callback: CompletionCallback<Void>)

    fun rejectSeatPick(params: SeatRequestParams, callback: CompletionCallback<Void>)

    fun cancelSeatPick(params: AnchorActionSeatParams, callback: CompletionCallback<Void>)

    fun setSeatCustomInfo(params: SetSeatCustomInfoParams, callback: CompletionCallback<Void>)

    fun setSeatOpenState(params: SetSeatOpenStateParams, callback: CompletionCallback<Void>)

    /**
     * Audio and video mute share one parameter type, SetSeatAVMuteStateParams.
     */
    fun setSeatAudioMuteState(params: SetSeatAVMuteStateParams, callback: CompletionCallback<Void>)

    fun setSeatVideoMuteState(params: SetSeatAVMuteStateParams, callback: CompletionCallback<Void>)

    /**
     * Results are paged by pageSize and pageNumber and arrive as an AudienceResp.
     */
    fun getAudienceList(type: Int, pageSize: Int, pageNumber: Int, callback: CompletionCallback<AudienceResp>)

    /**
     * Reports the current seats as a list of SeatInfo.
     */
    fun seatInfos(callback: CompletionCallback<List<SeatInfo>>)
}
