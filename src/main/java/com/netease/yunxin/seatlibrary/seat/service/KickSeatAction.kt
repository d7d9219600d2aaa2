/*
 * Sends the kick request for the room held in SeatServiceImpl, naming the seat by params.index and
 * the target by params.toAccountId, and returns the Response unchanged to the caller.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.seat.constant.SeatConstant
import com.netease.yunxin.seatlibrary.seat.net.RequestResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.params.AnchorActionSeatParams

// action 3 kicks the given account off the seat
internal suspend fun kickSeatAction(params: AnchorActionSeatParams): Response<RequestResp> {
    return SeatNetwork.seatAction(SeatServiceImpl.roomId, SeatConstant.SEAT_ACTION_KICK, params.index, params.toAccountId)
}
