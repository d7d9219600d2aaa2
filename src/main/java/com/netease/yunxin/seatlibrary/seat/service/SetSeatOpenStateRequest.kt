/*
 * Maps the Boolean open flag to the numeric state that the seat-change call takes, then sends it
 * for the current room.
 */
package com.netease.yunxin.seatlibrary.seat.service

import com.netease.yunxin.seatlibrary.seat.net.SeatNetwork
import com.netease.yunxin.seatlibrary.seat.network.Response
import com.netease.yunxin.seatlibrary.seat.params.SetSeatOpenStateParams

internal suspend fun SeatServiceImpl.setSeatOpenStateRequest(params: SetSeatOpenStateParams): Response<Boolean> {
    // 座位状态 0 关闭 1 开放
    var seatOpenState = 0
    // For example, openState true sends 1, and false keeps the starting value 0.
    if (params.openState) {
        seatOpenState = 1
    }
    return SeatNetwork.seatChange(roomId, params.index, seatOpenState)

}
