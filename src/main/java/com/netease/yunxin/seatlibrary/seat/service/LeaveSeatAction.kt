/*
 * Sends the leave request for the current room; unlike kicking, it sends no account id and takes
 * the seat index from SeatServiceImpl.indexSelf.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.seat.constant.SeatConstant
import com.netease.yunxin.seatlibrary.seat.net.RequestResp
import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Response

// action 4 leaves the seat currently held by this user
internal suspend  fun leaveSeatAction(): Response<RequestResp> {
    return  SeatNetwork.seatAction(SeatServiceImpl.roomId, SeatConstant.SEAT_ACTION_LEAVE, SeatServiceImpl.indexSelf)
}
