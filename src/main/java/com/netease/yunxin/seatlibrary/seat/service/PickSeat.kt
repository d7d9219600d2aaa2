/*
 * Invites an account onto a seat by sending an invite seat action for the current room. On success
 * it passes the server's requestId to the callback, and on failure it passes the error code and
 * message.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.CompletionCallback
import com.netease.yunxin.seatlibrary.seat.constant.SeatConstant
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Request
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams

internal suspend fun doPickSeat(
    params: AnchorActionSeatParams,
    callback: CompletionCallback<String>,
) {
    Request.request(
        block = {
            SeatNetwork.seatAction(
                roomId = SeatServiceImpl.roomId,
                action = SeatConstant.SEAT_ACTION_INVITE,
                index = params.index,
                toAccountId = params.toAccountId
            )
        },
        success = {
            it?.let {
                // Only the requestId is handed on, and the rest of the response is not used.
                callback.success(it.requestId)
            }
        },
        error = { code, message ->
            callback.error(code, message)
        }
    )
}
