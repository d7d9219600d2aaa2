/*
 * Rejects a pending seat pick by sending a reject-invite seat action for the current room, then
 * reports the result to the caller's callback.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.constant.SeatConstant
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.SeatRequestParams

/**
 * Builds a one-shot request object and runs it at once, suspending until the network call
 * finishes.
 */
internal suspend fun doRejectSeatPick(params: SeatRequestParams, callback: CompletionCallback<Void>) =
    RejectSeatPickRequest(params, callback)()

/**
 * 拒绝连麦请求
 */
internal class RejectSeatPickRequest(
    private val params: SeatRequestParams,
    private val callback: CompletionCallback<Void>
) {

    suspend operator fun invoke() {
        Request.request({
            SeatNetwork.seatAction(
                roomId = SeatServiceImpl.roomId,
                action = SeatConstant.SEAT_ACTION_REJECT_INVITE,
                attachment = params.attachment,
                requestId = params.requestId
            )
        }, {
            callback.success()
            // Cleared on success and on error alike, but only after the callback, so callback code
            // still sees the old value.
            SeatServiceImpl.pickAVUser = null
        }) { code, msg ->
            callback.error(code, msg)
            SeatServiceImpl.pickAVUser = null
        }
    }
}
