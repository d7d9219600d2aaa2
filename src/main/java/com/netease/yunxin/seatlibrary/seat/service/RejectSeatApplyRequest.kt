package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.seat.net.RequestResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams

/**
 * This returns the raw response and leaves result handling to the caller. Unlike pickSeat, it
 * sends attachment and requestId.
 */
internal suspend fun rejectSeatApplyRequest(params: AnchorActionSeatParams): Response<RequestResp> {
    return SeatNetwork.seatAction(
        roomId = SeatServiceImpl.roomId,
        actionType = 7,
        index = params.index,
        toAccountId = params.toAccountId,
        attachment = params.attachment,
        requestId = params.requestId
    )
}
