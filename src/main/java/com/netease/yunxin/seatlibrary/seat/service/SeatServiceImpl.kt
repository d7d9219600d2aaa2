package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.AcceptSeatPickParams
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams
import com.netease.yunxin.seatlibrary.seat.params.ApplySeatParams
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object SeatServiceImpl {
    fun acceptSeatPick(params: AcceptSeatPickParams, callback: CompletionCallback<Void>){
        // Returns at once; the outcome arrives only through the callback.
        GlobalScope.launch {
            Request.request(
                {
                    SeatNetwork.seatAction(
                        roomId,
                        SeatCmd.CMD_ACCEPT_PICK_SEAT_REQUEST,
                        params.index,
                        params.toAccountId,
                        params.attachment
                    )
                },
                {
                    // Success is reported before the RTC join, so the caller hears of it even if
                    // joining fails.
                    callback.success()
                    // join the RTC channel of the user who picked us onto the seat
                    if(rtcOption && pickAVUser != null) {
                        // pickAVUser is read again at each use, so !! is needed instead of the
                        // null check above.
                        joinRtcChannel(pickAVUser!!.avRoomCheckSum, pickAVUser!!.avRoomCName, pickAVUser!!.avRoomUid)
                    }
                },
                callback::error)
        }
    }

    fun applySeat(params:ApplySeatParams, callback: CompletionCallback<String>) {
        GlobalScope.launch {
            // seat action 5: apply for a seat
            Request.request({ SeatNetwork.seatAction(roomId, 5, params.index)},
                {
                    // Remembered so cancelSeatApply can cancel without being given the index.
                    indexSelf = params.index
                    // When the result is null, neither success nor error is reported.
                    it?.let { result ->
                        callback.success(result.requestId)
                    }
                }, callback::error)
        }
    }


    /**
     * Uses the index from the last successful applySeat.
     */
    fun cancelSeatApply(callback: CompletionCallback<Void>) {
        GlobalScope.launch {
            // seat action 6: cancel the own seat application
            Request.request({ SeatNetwork.seatAction(roomId, 6, indexSelf) },
                {callback.success()} , callback::error)
        }
    }


    fun cancelSeatPick(params: AnchorActionSeatParams, callback: CompletionCallback<Void>) {
        GlobalScope.launch {
            // seat action 9: cancel a pick onto a seat
            Request.request({
                SeatNetwork.seatAction(roomId, 9, params.index, params.toAccountId, params.attachment, params.requestId)
            }, {
                callback.success()
            }, callback::error)
        }
    }

}
